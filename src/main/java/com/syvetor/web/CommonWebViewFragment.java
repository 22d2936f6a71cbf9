/*
 * The inflated root is cast to QuanWebView and bound with new config objects, then it loads the
 * url argument if that is non-empty. Resume and pause are passed on to the web view. Destroying
 * the view detaches the QuanWebView before the base fragment tears down.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;

import com.syvetor.web.view.QuanWebView;

import unnamed.WebClientConfig;
import unnamed.WebViewConfig;

/** A page in a QuanWebView, the root of layoutResID(); the page url comes in the arguments under KEY_URL. */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {
    public static final String KEY_URL = "url";

    protected QuanWebView mQuanWebView;

    public abstract int layoutResID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutResID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
    }

    public void initWebView(@NonNull View view) {
        // A layout whose root is not a QuanWebView throws ClassCastException here.
        mQuanWebView = (QuanWebView) view;
        // Binding does something only if a WebInterface was set on the view beforehand.
        mQuanWebView.bindInterface(new WebViewConfig(), new WebClientConfig());
        // Missing arguments, a missing key or an empty string all skip loading.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null && !url.isEmpty()) {
            mQuanWebView.getWebView().loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mQuanWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mQuanWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the web view is destroyed while the view still exists.
        mQuanWebView.onDetach();
        super.onDestroyView();
    }
}
