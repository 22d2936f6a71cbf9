/*
 * Builds small zip files in a temporary folder and checks that ApkUtils.getApkPath reads a channel
 * from an APK Signing Block set just before the central directory, and gives null when there is no
 * block. Pointing the application's sourceDir at the generated file makes the code under test read
 * it as the installed APK.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApkUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void channelComesFromTheApkSigningBlock() throws Exception {
        assertEquals("1037", channelOf(apk("{\"channel\":\"1037\"}")));
    }

    @Test
    public void apkWithoutSigningBlockHasNoChannel() throws Exception {
        assertNull(channelOf(apk(null)));
    }

    private String channelOf(File apk) {
        Application app = RuntimeEnvironment.getApplication();
        // The code under test finds the APK through this field, so it now reads the generated
        // file.
        app.getApplicationInfo().sourceDir = apk.getPath();
        return ApkUtils.getApkPath(app);
    }

    // a zip, with an APK Signing Block holding the channel pair put before its central directory when json is given
    private File apk(String json) throws Exception {
        // One entry of one byte is enough to produce a valid zip with a central directory and an
        // end record.
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(1);
            zip.closeEntry();
        }
        byte[] zip = zipBytes.toByteArray();
        File file = folder.newFile();
        if (json == null) {
            Files.write(file.toPath(), zip);
            return file;
        }
        ByteBuffer in = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // With no archive comment the end of central directory record is the last 22 bytes; the
        // central directory's offset sits 16 bytes into it.
        int eocd = zip.length - 22;
        int cdOffset = in.getInt(eocd + 16);
        byte[] value = json.getBytes(StandardCharsets.UTF_8);
        // The size counts everything after the leading size field: pair length (8), pair id (4),
        // value, trailing size (8) and the 16-byte magic; for the 18-byte channel JSON that is 54,
        // and the buffer adds 8 for the leading field, 62.
        long size = 8 + 4 + value.length + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        // Layout: size, one id-value pair whose length covers its 4-byte id plus the value, size
        // again, then the magic.
        block.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer out = ByteBuffer.allocate(zip.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        // Splices the block between the zip's entries and its central directory.
        out.put(zip, 0, cdOffset).put(block.array()).put(zip, cdOffset, zip.length - cdOffset);
        // The central directory moved by the block's length, so its offset in the end record
        // (itself shifted by the same amount) is rewritten; otherwise a reader would look for the
        // directory at the old position.
        out.putInt(eocd + block.capacity() + 16, cdOffset + block.capacity());
        Files.write(file.toPath(), out.array());
        return file;
    }
}
