/*
 * Routes BaseLoadMoreView's two text setters to two abstract hooks that a concrete view
 * implements, passing the text on unchanged.
 */
package unnamed;

public abstract class AbstractLoadMoreView extends BaseLoadMoreView {
    public abstract void setNoMoreText(String text);

    public abstract void setFailPrompt(String text);

    @Override
    public void setNoMoreDataText(String text) {
        setNoMoreText(text);
    }

    @Override
    public void setFailPromptText(String text) {
        setFailPrompt(text);
    }
}
