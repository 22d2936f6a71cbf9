package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // a non-forced update download (as the JS bridge's startUpdateDownload builds it) reports through DownloadNotifier,
    // whose notification service is asked for by a hidden name (empty here): the platform has no such service
    @Test
    public void updateDownloadNotifierStopsAtTheHiddenServiceName() {
        Utils.init(app);
        Robolectric.buildActivity(Activity.class).setup();
        CacheKeyable key = new CacheKeyable();
        key.setUrl("http://127.0.0.1:1/update.apk");
        key.setFileName("update.apk");
        NullPointerException stop = assertThrows(NullPointerException.class, () -> DownloadCenter.getInstance().enqueue(key,
                DownloadTaskBuilder.create().setCacheDir(new DefaultCacheKey()).setListener(new DownloadNotifier())
                        .setNotifier(new NotificationInstallCreator()).setExistsCheck(new FileExistsTask())));
        assertEquals(DownloadNotifier.NotificationProgressHandler.class.getName(), stop.getStackTrace()[0].getClassName());
    }
}
