/*
 * Writes "a" to keys.txt in the application context, then appends "b" with a "\n" separator; both
 * calls must report success.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Test
    public void writeAndAppendReportSuccess() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils2.writeTextToFile(context, "keys.txt", "a"));
        assertTrue(FileUtils2.appendTextToFile(context, "keys.txt", "b", "\n"));
    }
}
