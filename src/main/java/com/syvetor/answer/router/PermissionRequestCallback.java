package com.syvetor.answer.router;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import unnamed.PermissionCallback;

/** Hands the permission screen's answer to the main service's caller: allowed or refused, the start goes on. */
public class PermissionRequestCallback implements AnswerCheckPermissionActivity.PermissionCallback {
    private final PermissionCallback callback;

    public PermissionRequestCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAllow() {
        if (callback != null) {
            callback.onPermissionGranted();
        }
    }

    @Override
    public void onReject() {
        if (callback != null) {
            callback.onPermissionGranted();
        }
    }
}
