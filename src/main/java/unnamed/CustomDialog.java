/*
 * Dialog that inflates a layout resource once in its constructor, installs that view in onCreate,
 * records whether it has been stopped, and keeps show and dismiss from propagating exceptions to
 * the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomDialog extends Dialog  {

    private boolean stopped;
    private int layoutId;

    public CustomDialog(Activity context, int layoutId) {
        this(context, R.style.customDialog, layoutId);
    }

    public CustomDialog(Activity context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
        // Inflating here, before onCreate and with a null parent, lets callers reach child views
        // through getContentView before the dialog is ever shown.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {}
    }

    public View contentView;
    public View getContentView(){
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Nothing here resets this flag, so isStopped stays true after the first onStop.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if(DebugConfig.isDebug()) {
                DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
