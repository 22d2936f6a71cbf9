/*
 * Builds an "Ad link" debug panel. The entered text is parsed as a URI and opened with
 * ACTION_VIEW.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.talratra.guang.debugtools.model.DebugModel;

public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Ad link").appendItem(DebugItems.edit("ad link", "", (context, link) -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException ignored) {
            }
            // Returns true even when no app handles the link. The activity jump returns false in
            // that case.
            return true;
        }));
    }
}
