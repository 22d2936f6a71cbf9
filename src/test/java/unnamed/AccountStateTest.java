/*
 * Tests drive the privacy and session singletons directly. Between tests, the static instance
 * fields of PrivacyController, SessionManager and SessionGuard are nulled and SdkFacade is
 * initialised again. Every answer the guard gives reaches the shared waiting callback, which
 * records it in gate, so a test asserts the whole sequence of gate decisions. started() drains the
 * activity launches the application recorded and returns the last one, which is how the notice and
 * tip screens are checked. The revoke test swaps a recording proxy into the static component
 * registry for AccountService and restores the earlier entry in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.R;
import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Revoking consent, and the account state the session reply carries (unusable account, logged-out account). */
@RunWith(RobolectricTestRunner.class)
public class AccountStateTest {
    /**
     * One word is appended per callback, in call order: "open" or "blocked" from onResult, "go on"
     * from onProceed. Tests compare the whole list, so both order and count matter.
     */
    private final List<String> gate = new ArrayList<>();
    private final PrivacyCallback waiting = new PrivacyCallback() {
        @Override
        public void onResult(boolean blocked) {
            gate.add(blocked ? "blocked" : "open");
        }

        @Override
        public void onProceed() {
            gate.add("go on");
        }
    };
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulling each static instance field makes the next getInstance build a fresh object.
        // Without this, a revoked consent or a logged-out reply from one test would carry into the
        // next in the same JVM.
        for (Class<?> single : new Class<?>[]{PrivacyController.class, SessionManager.class, SessionGuard.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Runs after the reset on every test, with a config taken from the builder's defaults.
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
    }

    // the session reply as SessionManager hands it to the guard (ConfigParser reads its account-state fields under
    // hidden keys, all one empty key here: a parsed reply cannot carry "unusable" without "logout")
    private static AdPositionInfo reply(boolean unusable, boolean logout) {
        AdPositionInfo info = new AdPositionInfo();
        info.code = 200;
        info.unusable = unusable;
        info.logout = logout;
        info.cacheEnabled = true;
        return info;
    }

    private Intent started() {
        Intent intent;
        Intent last = null;
        // getNextStartedActivity removes each intent from the recorded queue as it returns it, so
        // the loop empties the queue and keeps only the newest launch. With no launch the method
        // returns null, and a caller's getComponent on it throws.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            last = intent;
        }
        return last;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void revokingConsentLogsOutAndTheNextStartAsksAgain() throws Exception {
        // the account the start's config hands the revoke to (the registry is shared: put back afterwards)
        List<String> account = new ArrayList<>();
        // Reflection reaches the static map of registered components. put returns the earlier
        // entry, kept in before so finally can restore it, or remove the key when there was none.
        Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        Map<String, AppComponent> registry = (Map<String, AppComponent>) components.get(null);
        String key = AccountService.class.getCanonicalName();
        // The proxy records the name of every method called on it and returns null, so the test
        // can see which account calls the revoke makes.
        AppComponent before = registry.put(key, (AppComponent) Proxy.newProxyInstance(AccountService.class.getClassLoader(),
                new Class<?>[]{AccountService.class}, (p, m, a) -> {
                    account.add(m.getName());
                    return null;
                }));
        try {
            // The start's config is built only after the proxy is registered, so the account it is
            // given is the recording one.
            ComponentManager.Companion.getInstance().getAdSdkService().init(app, new LaunchConfig());
            revokeThenRestart(account);
        } finally {
            if (before == null) registry.remove(key); else registry.put(key, before);
        }
    }

    private void revokeThenRestart(List<String> account) throws Exception {
        PrivacyController controller = PrivacyController.getInstance();
        // Marks consent revoked through the static helper; the assertion confirms that state
        // before any dialog is shown.
        PrivacyController.markRevokedTimed(controller);
        assertTrue(controller.isRevoked());
        Activity activity = Robolectric.setupActivity(Activity.class);

        controller.showRevokeDialog(activity);
        // Declining the dialog leaves the activity alone: once the main looper has run its queued
        // tasks, the activity is still not finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // the looper's clock is not moved on: the process exit logout posts 100 ms later never runs here
        controller.showRevokeDialog(activity);
        // Clearing the record drops calls made during start-up and the first dialog, so the
        // assertion below sees only what confirming triggers.
        account.clear();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Confirming finishes the activity and calls logout on the account exactly once, as the
        // one-element list checks.
        assertEquals(List.of("logout"), account);
        Field instance = PrivacyController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Dropping the instance again stands for the next start. The newly built controller
        // reports not revoked, so consent is asked again.
        instance.set(null, null);
        assertFalse(PrivacyController.getInstance().isRevoked());
    }

    // the guard waits for the reply only while the network is up, and its check names the system service by a hidden
    // string (empty here): the gate is asked after the reply has come
    @Test
    public void anUnusableAccountOpensTheNoticeAndKeepsTheGateShut() {
        SessionGuard guard = SessionGuard.getInstance();
        guard.checkAccess(waiting);
        // Before any reply has reached it, the guard answers open at once.
        assertEquals(List.of("open"), gate);

        // An unusable reply marks the guard logged out. The next check answers blocked and
        // launches the unusable-notice screen.
        guard.handleResponse(reply(true, false));
        assertTrue(guard.isLoggedOut());
        guard.checkAccess(waiting);
        assertEquals(List.of("open", "blocked"), gate);
        assertEquals(AppUnusableNoticeActivity.class.getName(), started().getComponent().getClassName());
    }

    // SessionManager.deliver's path: the parsed reply's account state reaches the guard (the parser's keys are all "")
    @Test
    public void theParsedSessionReplyCarriesTheAccountState() throws Exception {
        // The JSON holds one key, the empty string, set to true. The parsed reply therefore
        // carries the account state, and the notice screen starts rather than the logout tip.
        AdPositionInfo info = ConfigParser.parseSettings(new JSONObject().put("", true));
        // The status code is set by hand to 200, as reply() does, before the guard sees the reply.
        info.code = 200;
        SessionGuard guard = SessionGuard.getInstance();
        guard.handleResponse(info);
        assertTrue(guard.isLoggedOut());
        guard.checkAccess(waiting);
        assertEquals(List.of("blocked"), gate);
        assertEquals(AppUnusableNoticeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aLoggedOutAccountSeesTheTipAndGoesOnWhenTheUserContinues() {
        SessionGuard guard = SessionGuard.getInstance();
        // A logout-only reply blocks the gate, starts the logout tip and flags the guard as
        // redirected.
        guard.handleResponse(reply(false, true));
        guard.checkAccess(waiting);
        assertEquals(List.of("blocked"), gate);
        Intent tipIntent = started();
        assertEquals(LogoutTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        assertTrue(guard.isRedirected());

        // The tip is built from the very intent the guard started, so whatever it carries reaches
        // the activity. Pressing continue calls onProceed, clears the redirect flag and finishes
        // the tip.
        LogoutTipActivity tip = Robolectric.buildActivity(LogoutTipActivity.class, tipIntent).setup().get();
        tip.findViewById(R.id.btn_logout_continue).performClick();
        assertEquals(List.of("blocked", "go on"), gate);
        assertFalse(guard.isRedirected());
        assertTrue(tip.isFinishing());
    }
}
