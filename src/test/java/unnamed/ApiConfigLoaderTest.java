/*
 * Checks that ApiConfigLoader, given a list cached through AdCacheStore, selects the installed
 * package and records it among its valid ids. The test's own package is the only installed
 * candidate, so the load has to pass over "not.installed".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApiConfigLoaderTest {
    @Test
    public void installedPackageOfTheCachedListIsSelected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        PlainComponents.register(AdService.class);
        // the list's keys are hidden strings (empty here): one list stands for candidates, filters and valid ids
        AdCacheStore.saveToken("{\"\":[\"not.installed\",\"" + app.getPackageName() + "\"]}");
        AtomicReference<String> selected = new AtomicReference<>();
        // The selection arrives through the callback, so the loop below idles the main looper
        // until it is set or 10 seconds pass.
        ApiConfigLoader.getInstance().load(app, selected::set);
        for (long end = System.currentTimeMillis() + 10000; selected.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(app.getPackageName(), selected.get());
        // Besides being selected, the installed package must also be in the loader's valid id set.
        assertTrue(ApiConfigLoader.getInstance().getValidIds().contains(app.getPackageName()));
    }
}
