/*
 * Boots the app under Robolectric the way a launcher tap would, following the activities each one
 * starts and answering alert dialogs on the way. run reports the Application's logged errors, then
 * calls start; if start throws, it prints where and ends without failing, otherwise it lists the
 * final activity, its fragments and its visible views and saves the screen as a PNG.
 */
package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program as a user would: the manifest's Application, then the launcher of the launch intent, agreeing to
 * a dialog that asks, following each activity started, until the screen stays. Prints the activity and fragments
 * reached and the visible view tree, and writes the screen to target/start-screen.png; or where the start stopped.
 * Run: mvn -B -ntp test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        // These entries come from the Application's creation, which Robolectric runs before the
        // test body; each is printed with its throwable's top frame.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainApplication")) {
            System.out.println("MainApplication: " + item.msg + ": " + item.throwable + "\n  at " + item.throwable.getStackTrace()[0]);
        }
        // From here on every log line goes to standard output as it is written.
        ShadowLog.stream = System.out;
        Activity activity;
        try {
            activity = start();
        } catch (RuntimeException e) {
            // Two frames show where the start broke; returning keeps the run from failing.
            System.out.println("Start stopped: " + e + "\n  at " + e.getStackTrace()[0] + "\n  at " + e.getStackTrace()[1]);
            return;
        }
        System.out.println("Activity reached: " + activity.getClass().getName());
        for (String fragment : fragments(activity)) {
            System.out.println("Fragment reached: " + fragment);
        }
        System.out.println("View tree:");
        printTree(activity.getWindow().getDecorView(), "  ");
        File png = new File("target/start-screen.png");
        writePng(activity.getWindow().getDecorView(), png);
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** Cold start from the launch intent; returns the activity the start settles on. */
    @SuppressWarnings("unchecked")
    static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // At most five hops are followed, so activities that start each other cannot loop forever;
        // e.g. a splash that starts main gives hop 0 splash, hop 1 main, then no next intent, and
        // main is returned.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, so what it shows
            // on start is on screen.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs tasks posted during startup, such as a dialog shown through a posted message.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing AlertDialog is answered; the latest dialog may come from an earlier
            // hop and already be gone.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("Dialog: " + dialog.getWindow().getDecorView().findViewById(android.R.id.message));
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Takes the intent the current activity started, or null, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // null only when the package has no launch intent.
        return activity;
    }

    static java.util.List<String> fragments(Activity activity) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Other activities report no fragments, and only the support manager's own fragments are
        // listed, not nested children.
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                names.add(fragment.getClass().getName());
            }
        }
        return names;
    }

    private static void printTree(View view, String indent) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getName() + id + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void writePng(View view, File file) throws Exception {
        // createBitmap rejects a zero size, so a view not yet laid out, 0x0, is drawn onto a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
