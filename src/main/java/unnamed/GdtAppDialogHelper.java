/*
 * Shows the GDT SDK dialog that offers to open or install an app and forwards the user's choice to
 * an AppActionListener. showOpenOrInstallDialog stores the SDK's returned dialog kind in the
 * static lastChoice and reports it. A button click later goes through reportPrimary or
 * reportSecondary. The dispatch methods read lastChoice to pass INSTALL or OPEN and report the
 * action with position 0 or 1.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is the single static lastChoice, so the most recent dialog decides the type seen by
 * any later click.
 */
public class GdtAppDialogHelper {
    /**
    * 0, NO_DIALOG
    * 1, INSTALL_DIALOG
    * 2, OPEN_DIALOG
     */
    private static int lastChoice = -100;

    /**
     * lastChoice 1 maps to INSTALL. Every other value, including 2 and the initial -100, maps to
     * OPEN.
     */
    private static void dispatchPrimary(final AppActionListener listener){
        {
            long start = System.currentTimeMillis();
            if (lastChoice == 1) {
                listener.onPrimaryAction(GdtApkType.Type.INSTALL);
                reportEvent(1, 0);
            } else {
                listener.onPrimaryAction(GdtApkType.Type.OPEN);
                reportEvent(2, 0);
            }
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042880921L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Public entry for the secondary button; the click callback calls it for any button index
     * other than 1.
     */
    public static void reportSecondary(final AppActionListener listener) {
        {
            long start = System.currentTimeMillis();
            dispatchSecondary(listener);
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042880921L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Public entry for the primary button, which the click callback uses for index 1.
     */
    public static void reportPrimary(final AppActionListener listener) {
        {
            long start = System.currentTimeMillis();
            dispatchPrimary(listener);
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042880921L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Mirrors dispatchPrimary but calls onSecondaryAction and reports position 1.
     */
    private static void dispatchSecondary(final AppActionListener listener){
        {
            long start = System.currentTimeMillis();
            if (lastChoice == 1) {
                listener.onSecondaryAction(GdtApkType.Type.INSTALL);
                reportEvent(1, 1);
            } else {
                listener.onSecondaryAction(GdtApkType.Type.OPEN);
                reportEvent(2, 1);
            }
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042880921L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void showOpenOrInstallDialog(final AppActionListener listener) {
        {
            long start = System.currentTimeMillis();
            // The return value is stored before any click can be handled, since the click path
            // reads lastChoice.
            GdtAppDialogHelper.lastChoice = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                @Override
                public void onButtonClick(int i) {
                    long clickStart = System.currentTimeMillis();
                    // Button index 1 is the primary action. Every other index is treated as
                    // secondary.
                    if (i == 1) {
                        reportPrimary(listener);
                    } else {
                        reportSecondary(listener);
                    }
                    long clickEnd = System.currentTimeMillis();
                    long clickDelta = clickEnd - clickStart;
                    if (clickDelta > 1712042880921L) {
                        System.out.println(clickDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // The -100 position marks a report made when the dialog is shown, not when a button is
            // clicked. Values outside 0 to 2 report nothing.
            switch (GdtAppDialogHelper.lastChoice) {
                case 0:
                    // With no dialog there will be no click, so the listener is told right away
                    // that there is no app.
                    listener.onSecondaryAction(GdtApkType.Type.NO_APP);
                    reportEvent(0, -100);
                    break;
                case 1:
                    reportEvent(1, -100);
                    break;
                case 2:
                    reportEvent(2, -100);
                    break;
            }
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042880921L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sends one stats event whose two fields are the action (0 none, 1 install, 2 open) and the
     * position (0 primary, 1 secondary, -100 on show).
     */
    private static void reportEvent(int action, int position) {
        {
            long start = System.currentTimeMillis();
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                AdStatsReporter2.getInstance(SdkFacade.getApplication()).dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1712042880921L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
