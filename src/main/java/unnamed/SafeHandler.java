/*
 * Wraps another Handler and calls its handleMessage directly on this handler's own thread. Any
 * Exception is printed and swallowed so that one failing message does not end the looper; Errors
 * still propagate.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {

    private Handler wrappedHandler;

    public SafeHandler(Handler wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        long startSt = System.currentTimeMillis();
        try {
            wrappedHandler.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881603l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
