/*
 * Supplies the layout and view ids for a load-more footer and fills its no-more-data and failure
 * labels from texts stored earlier. The setters only store the texts, and convert applies them
 * each time the footer is bound, before the parent class does its own binding.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvetor.syhsdk.R;

/**
 * 自定加载更多
 */

public class CustomLoadMoreView extends AbstractLoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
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

    private String noMoreText;
    @Override
    public void setNoMoreText(String str) {
        noMoreText = str;
    }
    private String failPrompt;
    @Override
    public void setFailPrompt(String str) {
        failPrompt = str;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // A null or empty text leaves that label with the layout's own text.
        if (!TextUtils.isEmpty(noMoreText)) {
            holder.setText(R.id.tv_no_more_data, noMoreText);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The parent binding runs after both custom labels are set.
        super.convert(holder);
    }
}
