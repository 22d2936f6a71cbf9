/*
 * Shows an integer countdown in the TextView kept by the parent holder, and hides that view once
 * the value drops below zero.
 */
package unnamed;

import android.widget.TextView;

public class CountdownView extends WeakTextViewHolder {
    public CountdownView(TextView textView) {
        super(textView);
    }

    @Override
    public void displayValue(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        TextView outputResource = getView();
        if (outputResource != null) {
            outputResource.setText(String.format(StringDecoder.decode(new byte[]{},new byte[]{}), Integer.valueOf(i)));
        }
        // This check is separate from the null check. For i = -1 the text is still written first
        // and then the view is hidden. For i = 0 the view stays visible. The hide call is passed
        // the view even when getView returned null.
        if (i < 0) {
            ViewVisibilityUtil.hideView(outputResource);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881432L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
