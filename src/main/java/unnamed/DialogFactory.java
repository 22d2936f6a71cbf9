/*
 * Builds a ProgressDialog for the given context and makes it non-cancelable before returning it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class DialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        long nanoTime0 = System.currentTimeMillis();
        AlertDialog alertDialog = new ProgressDialog(context);
        // Turning off cancel means the back key cannot dismiss the dialog, so the caller must
        // dismiss it itself.
        alertDialog.setCancelable(false);
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881630L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
        return alertDialog;
    }
}
