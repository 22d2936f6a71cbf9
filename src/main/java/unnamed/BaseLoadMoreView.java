/*
 * A footer model for a load-more list that holds one of four statuses. convert shows only the view
 * matching that status. Subclasses supply the layout and the three view ids.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    /**
     * Starts at STATUS_DEFAULT, which hides all three views, as does any other unknown int.
     */
    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        // For example, STATUS_FAIL leaves only the fail view visible.
        holder.setGone(getLoadingViewId(), loadMoreStatus != STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), loadMoreStatus != STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), loadMoreStatus != STATUS_END);
    }

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public abstract void setNoMoreDataText(String text);

    public abstract void setFailPromptText(String text);
}
