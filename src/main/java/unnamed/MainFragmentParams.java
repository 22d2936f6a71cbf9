package unnamed;

/**
 * Mutable holder of answerUrl and defaultUrl with plain getters and setters; both are null until
 * set.
 */
public class MainFragmentParams {
    private String answerUrl;
    private String defaultUrl;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }
}
