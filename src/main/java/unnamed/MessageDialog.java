/*
 * An Android Dialog that keeps one ResultListener, replaced on each setListener call, whose
 * onResult takes a String result.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class MessageDialog extends Dialog {

    private ResultListener listener;

    public MessageDialog(Context context, String body) {
        super(context);

    }
        
    public void setListener(ResultListener listener) {

        long statTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042882091L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has a single method, so a lambda can implement it.
     */
    public interface ResultListener{
        void onResult(String result);
    }

}
