package com.syvetor.answer.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FanliSuccessRedEnvelopeViewDialogTest {

    @Test
    public void showsItsLayoutAndCannotBeCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FanliSuccessRedEnvelopeViewDialog dialog = new FanliSuccessRedEnvelopeViewDialog(activity);
        dialog.show();

        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(android.R.id.content) != null);
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() == dialog && dialog.isShowing());
    }
}
