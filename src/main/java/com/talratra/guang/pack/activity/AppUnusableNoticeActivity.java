/*
 * Notice screen shown when the app can't be used. The title and body are read from SpHelper
 * storage, and a string resource replaces the title when the stored title is null or empty.
 * Pressing back sends the task to the background instead of closing the notice.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.SpHelper;
import unnamed.StringDecoder;

public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // NEW_TASK is needed because start may be called with a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_unusable_notice);
        SpHelper sp = new SpHelper(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String title = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(R.id.tv_notice_title)).setText(title != null && !title.isEmpty() ? title : getString(R.string.app_unusable_title));
        ((TextView) findViewById(R.id.tv_notice_content)).setText(content);
    }

    @Override
    public void onBackPressed() {
        // The activity is not finished, so it stays on top of its task when that task comes back
        // to the foreground.
        moveTaskToBack(true);
    }
}
