/*
 * A Dialog that keeps one ExpandItemListener, set through setListener, for reporting a selected
 * ExpandItem.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class DebugExpandDialog extends Dialog {
    /**
     * Null until setListener is first called.
     */
    private ExpandItemListener listener;

    /**
     * Callback that receives the ExpandItem that was selected.
     */
    public interface ExpandItemListener {
        void onItemSelected(ExpandItem item);
    }

    public DebugExpandDialog(Context context, String title, List<ExpandItem> list) {
        super(context);
    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setListener(ExpandItemListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712042882091L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
