/*
 * Supplies the layout and view ids for a load-more footer and fills in its texts during convert.
 * Custom no-more-data and failure texts replace the decoded defaults before the base class binds
 * the footer.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends BaseLoadMoreView {
    /**
     * Null until the setter runs. A null or empty value leaves the default text in place in
     * convert.
     */
    private String noMoreDataText;
    private String failPromptText;

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public void setNoMoreDataText(String text) {
        this.noMoreDataText = text;
    }

    @Override
    public void setFailPromptText(String text) {
        this.failPromptText = text;
    }


    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(failPromptText)) {
            // The custom failure text gets a decoded suffix added, which the no-more-data text
            // does not.
            holder.setText(R.id.tv_fail_prompt, failPromptText + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The texts are set before super.convert, so the base binding runs last.
        super.convert(holder);
    }
}
