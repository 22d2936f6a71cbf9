/*
 * One link of a handler chain: handle processes a string, and getNext and setNext link the next
 * handler.
 */
package unnamed;

import android.content.Context;

public interface ChainHandler {

    ChainHandler getNext();

    void setNext(ChainHandler next);

    boolean handle(Context context, String str);
}
