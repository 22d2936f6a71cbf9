/*
 * Once inflation finishes, builds a transparent BaseWebView inside its own container frame and
 * inserts that container among the declared children. A WebInterface must be set before
 * bindInterface for the bind to attach it. Pause, resume and detach pass on to the web view, and
 * detach destroys it, so the view cannot load again afterward.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import unnamed.WebClientConfig;
import unnamed.WebInterface;
import unnamed.WebViewConfig;

/**
 * Holds the page's web view over the layers declared inside it in the layout: the web layer goes right above the
 * first child (transparent, so what lies under it shows), later children stay above the page.
 */
public class QuanWebView extends FrameLayout {
    /**
     * Set only through setWebInterface. While it is null, bind and detach skip the interface.
     */
    private WebInterface webInterface;
    private FrameLayout containerLayout;
    private BaseWebView webView;

    public QuanWebView(Context context) {
        super(context);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Runs from onFinishInflate. A view built in code has no web view until this is called, and a
     * second call adds a second container.
     */
    public void initViews() {
        containerLayout = new FrameLayout(getContext());
        webView = new BaseWebView(getContext());
        webView.setBackgroundColor(Color.TRANSPARENT);
        containerLayout.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no declared children the index is 0. With one or more it is 1, which places the web
        // layer right above the first child.
        addView(containerLayout, Math.min(1, getChildCount()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindInterface(WebViewConfig viewConfig, WebClientConfig clientConfig) {
        if (webInterface != null) {
            webView.setJavascriptInterface(webInterface);
            webInterface.onCreate(webView, clientConfig);
        }
    }

    public WebInterface getWebInterface() {
        return webInterface;
    }

    public void setWebInterface(WebInterface webInterface) {
        this.webInterface = webInterface;
    }

    public FrameLayout getContainerLayout() {
        return containerLayout;
    }

    public WebView getWebView() {
        return webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /**
     * destroy runs whether or not an interface is set.
     */
    public void onDetach() {
        if (webInterface != null) {
            webInterface.onDestroy(webView);
        }
        webView.destroy();
    }
}
