package unnamed;

import wendu.dsbridge.DWebView;

/** The object a page calls through its bridge; told when the web view is bound and when it goes away. */
public interface WebInterface {
    void onCreate(DWebView view, WebClientConfig clientConfig);

    void onDestroy(DWebView view);
}
