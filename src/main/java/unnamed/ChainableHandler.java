/*
 * Implements a chain of responsibility for a string input with a Context. Each handler first tries
 * the input itself through tryHandle. Only when that declines does it pass the same context and
 * string to the handler in next, so the first handler that accepts wins. The chain is built by
 * calling setNext on each link, and a null next ends the walk with false.
 */
package unnamed;

import android.content.Context;

public abstract class ChainableHandler implements ChainHandler {
    /**
     * Public and also reachable through getNext and setNext; null marks the last link of the
     * chain.
     */
    public ChainHandler next;

    @Override
    public ChainHandler getNext() {
        // Each method here reads currentTimeMillis before and after its work. It prints the
        // elapsed milliseconds with a decoded suffix only when they exceed the fixed threshold,
        // and the returned value never depends on that check.
        long startTime = System.currentTimeMillis();
        ChainHandler chainHandler = this.next;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881364L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chainHandler;
    }

    @Override
    public void setNext(ChainHandler chainHandler) {
        long startTime = System.currentTimeMillis();
        this.next = chainHandler;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881364L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean handle(Context context, String str) {
        long startTime = System.currentTimeMillis();
        // A true from this handler stops the walk, so later handlers never see the input.
        if (tryHandle(context, str)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881364L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (this.next == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881364L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // The next handler's answer, true or false, is returned unchanged, so the walk
            // proceeds recursively down the chain.
            boolean handle = this.next.handle(context, str);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881364L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return handle;
        }
    }

    // Handles the input in this handler; returns true if it was handled here.
    public abstract boolean tryHandle(Context context, String str);
}
