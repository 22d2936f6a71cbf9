package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.view.SplashScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AccountService;
import unnamed.ActivityLauncher;
import unnamed.AdCacheApi;
import unnamed.AdConfigKeys;
import unnamed.AdModule;
import unnamed.AdPluginModule;
import unnamed.AdSourceConfig;
import unnamed.AppBootstrap;
import unnamed.BuyServiceProxy;
import unnamed.ChannelUtils;
import unnamed.ClassMapSourceD;
import unnamed.ComponentRegistry;
import unnamed.InnerBuyExtension;
import unnamed.LaunchConfig;
import unnamed.PrivacyController;
import unnamed.ScreenUtils2;
import unnamed.SdkFacade;
import unnamed.SessionEvent;
import unnamed.TimedAdCacheProxy;
import unnamed.TimedSdkInitializer;
import unnamed.TimedUserManager;
import unnamed.UserSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.FreshProcess.class)
public class StartTest {

    // a fresh process: Robolectric keeps statics from an earlier test's start (AppBootstrap keeps the first test's
    // application and its once-flag, ComponentRegistry its components), and ScreenUtils2 marks itself initialized before the lookup that fails here
    // (so in later tests the start runs past it)
    public static class FreshProcess extends TestMainApplication {
        @Override
        public void onCreate() {
            try {
                Field initialized = ScreenUtils2.class.getDeclaredField("initialized");
                initialized.setAccessible(true);
                initialized.set(null, false);
                Field gate = PrivacyController.class.getDeclaredField("instance");
                gate.setAccessible(true);
                gate.set(null, null);
                Field application = AppBootstrap.class.getDeclaredField("appContext");
                application.setAccessible(true);
                application.set(AppBootstrap.getInstance(), this);
                Field once = AppBootstrap.class.getDeclaredField("initialized");
                once.setAccessible(true);
                once.set(null, false);
                for (String registry : new String[] {"classes", "components"}) {
                    Field map = ComponentRegistry.class.getDeclaredField(registry);
                    map.setAccessible(true);
                    ((java.util.Map<?, ?>) map.get(null)).clear();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    public static class SubscriberExceptions {
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe
        public void onException(SubscriberExceptionEvent event) {
            thrown.add(event.throwable);
        }
    }

    // the start stops only where hidden strings (empty here) are needed: AppBootstrap.start at ScreenUtils2 (the window
    // service's name) before setupComponents gives SdkFacade its config; the launcher's privacy gate, which reads that
    // config; and, MainActivity opened (its lifecycle watcher records consent, startOnce shows the home),
    // AnswerMainBusinessService.openMainFragment, whose home route ARouter refuses as empty
    @Test
    public void coldStartStopsOnlyWhereHiddenStringsAreNeeded() {
        StackTraceElement applicationStop = ShadowLog.getLogsForTag("MainApplication").get(0).throwable.getStackTrace()[0];
        assertEquals(ScreenUtils2.class.getName() + ".readDisplaySize", applicationStop.getClassName() + "." + applicationStop.getMethodName());
        assertNull(SdkFacade.getConfig());

        NullPointerException stop = assertThrows(NullPointerException.class, StartProgram::start);
        assertEquals(PrivacyController.class.getName() + ".checkAndShowPolicy",
                stop.getStackTrace()[0].getClassName() + "." + stop.getStackTrace()[0].getMethodName());
        assertEquals(SplashScreen.class.getName(), stop.getStackTrace()[1].getClassName());

        assertFalse(UserSettings.getInstance().getFlagF());
        SubscriberExceptions home = new SubscriberExceptions();
        EventBus.getDefault().register(home);
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        EventBus.getDefault().unregister(home);
        assertTrue(UserSettings.getInstance().getFlagF());
        assertEquals(HandlerException.class, home.thrown.get(0).getClass());
        assertTrue(Arrays.stream(home.thrown.get(0).getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(AnswerMainBusinessService.class.getName()) && frame.getMethodName().equals("openMainFragment")));
    }

    // the start measures the screen before the lookup that stops it: a 1080-pixel-wide portrait screen is 2.25 times the
    // 480-pixel reference width
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theStartScalesTheReferenceWidthToTheScreen() {
        assertEquals(1080, ScreenUtils2.scaleByWidthRatio(480));
    }

    // the Application registers the tree's components (ClassMappingRegistrar, ClassAliasRegistry) before initAll creates them
    @Test
    public void startFillsTheComponentRegistry() {
        AccountService account = ComponentRegistry.getComponent(AccountService.class);
        assertEquals(TimedUserManager.class, account.getClass());
        assertSame(RuntimeEnvironment.getApplication().getClass(), account.getApplication().getClass());
        assertEquals(AdPluginModule.class, ComponentRegistry.getComponent(AdModule.class).getClass());
        assertEquals(TimedAdCacheProxy.class, ComponentRegistry.getComponent(AdCacheApi.class).getClass());
        assertEquals(BuyServiceProxy.class, ComponentRegistry.getComponent(InnerBuyExtension.class).getClass());
        assertEquals(TimedSdkInitializer.class, ComponentRegistry.getComponent(AdConfigKeys.class).getClass());
        assertEquals(ActivityLauncher.class, ComponentRegistry.getComponent(ClassMapSourceD.class).getClass());
    }

    public static class SessionEvents {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onSession(SessionEvent event) {
            types.add(event.type);
        }
    }

    // the ad SDK's config is the first commit's (AdManager.buildRequest): the app's id (a hidden string, empty here:
    // the WeChat API is created with it), the package's channel (DeviceIdManager asks the id service with it), the main activity
    @Test
    public void theSdkConfigCarriesTheAppIdAndTheChannel() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        AdSourceConfig config = SdkFacade.getConfig();
        assertEquals("", config.getAppId());
        assertEquals(ChannelUtils.getChannel(RuntimeEnvironment.getApplication()), config.getChannel());
        assertFalse(config.getChannel().isEmpty());
        assertEquals(MainActivity.class, config.getSplashActivity());
    }

    // the ad SDK's preInit registers ActivityLifecycleHandler: the first activity started and the last one stopped mark the session
    @Test
    public void afterSdkPreInitActivityStartAndStopPostSessionEvents() {
        ComponentManager.Companion.getInstance().getAdSdkService().preInit(RuntimeEnvironment.getApplication(), new LaunchConfig());
        SessionEvents events = new SessionEvents();
        EventBus.getDefault().register(events);

        Robolectric.buildActivity(Activity.class).setup().pause().stop();

        EventBus.getDefault().unregister(events);
        assertEquals(Arrays.asList(SessionEvent.FOREGROUND, SessionEvent.BACKGROUND), events.types);
    }
}
