/*
 * Returns the bytes unpacked with GZIPInputStream when the first two bytes, read by
 * FileUtils2.readBigEndianShort, equal 8075. Otherwise, including for input shorter than two
 * bytes, it returns the input unchanged.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class FileHelper {

    public static byte[] readBytes(byte[] data) throws IOException {
        if (data.length < 2 || FileUtils2.readBigEndianShort(new byte[]{data[0], data[1]}) != 8075) {
            return data;
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads in 4096-byte chunks until the stream reports no more data.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
