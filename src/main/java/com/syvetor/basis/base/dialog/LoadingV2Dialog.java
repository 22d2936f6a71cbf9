/*
 * Plain dialog that shows a loading image: the constructor sets dialog_loading_v2 and finds
 * iv_loading, and setImageUrl has Glide load the URL into that view.
 */
package com.syvetor.basis.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvetor.basis.R;

public class LoadingV2Dialog extends Dialog {
    private final ImageView imageView;

    public LoadingV2Dialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_loading_v2);
        imageView = findViewById(R.id.iv_loading);
    }

    public void setImageUrl(String imageUrl) {
        Glide.with(imageView).load(imageUrl).into(imageView);
    }
}
