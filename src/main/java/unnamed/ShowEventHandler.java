/*
 * Overrides the onEvent hook of BaseServiceLocator, which receives a context, an event tag and a
 * JSON payload; this override leaves all three unused.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ShowEventHandler extends BaseServiceLocator {

    @Override
    public void onEvent(Context context, String tag, JSONObject jsonObject) {

        long startTimestamp = System.currentTimeMillis();

        long nowTimestamp = System.currentTimeMillis();

        long beyond = (nowTimestamp - startTimestamp);

        if (beyond > 1712042881040L) {

            System.out.println(beyond + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

}
