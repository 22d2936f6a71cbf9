/*
 * Finds the End Of Central Directory record at a zip's tail and steps back from the central
 * directory to the signing block's footer. It then walks the block's id-value pairs for the
 * channel entry and parses that value as a flat JSON object of strings. A missing record or block,
 * a malformed pair, or any IO or JSON failure yields null rather than an exception.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Reads the channel entry that channel packaging writes into the APK Signing Block (id 0x71777777, a JSON object).
public class ApkParser {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    /**
     * The block's 16-byte trailing magic is compared as two little-endian 8-byte halves.
     */
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    public static ApkInfo readApkInfo(File apk) {
        Map<String, String> map = readMetaMap(apk);
        if (map == null) {
            return null;
        }
        // Removing the channel leaves only the other entries in the map; the channel is null when
        // the JSON has no such key.
        String channel = map.remove(CHANNEL_KEY);
        return new ApkInfo(channel, map);
    }

    public static Map<String, String> readMetaMap(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            String json = readBlockValue(file);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A JSONException on any entry discards the whole map, not just that entry.
                map.put(key, object.getString(key));
            }
            return map;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static String readBlockValue(RandomAccessFile file) throws IOException {
        long centralDirOffset = findCentralDirOffset(file);
        // A block needs its 8-byte leading size and 24-byte footer before the central directory,
        // so an offset under 32 cannot hold one. The -1 for a missing record also ends here.
        if (centralDirOffset < 32) {
            return null;
        }
        // Footer layout: an 8-byte size, then the 16-byte magic.
        ByteBuffer footer = read(file, centralDirOffset - 24, 24);
        long blockSize = footer.getLong();
        if (footer.getLong() != BLOCK_MAGIC_LO || footer.getLong() != BLOCK_MAGIC_HI) {
            return null;
        }
        // The size counts everything after the leading 8-byte size field. For example, with the
        // central directory at 10000 and a size of 100, the block starts at 9892.
        long blockStart = centralDirOffset - blockSize - 8;
        // The size must fit in an int for the cast below.
        if (blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        // Pairs sit between the leading size and the 24-byte footer. With size 100 that is 76
        // bytes starting at 9900, ending at 10000 minus 24.
        ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
        // Each pair starts with an 8-byte length and a 4-byte id, so fewer than 12 bytes left
        // cannot begin another one.
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            int id = pairs.getInt();
            // The length covers the id plus the value. One under 4, or one running past the
            // remaining bytes, abandons the whole search.
            if (length < 4 || length - 4 > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[(int) (length - 4)];
            pairs.get(value);
            // The first pair with this id wins; other pairs are read past.
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    // the End Of Central Directory record holds the central directory's offset
    private static long findCentralDirOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The record is 22 bytes plus a comment of up to 0xffff bytes, so it must start within the
        // last 22+65535 bytes. A shorter file is read whole.
        int scan = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer tail = read(file, length - scan, scan);
        // Scans backward from the last place a 22-byte record fits, so the match nearest the end
        // wins.
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                // Offset 16 holds the central directory start as an unsigned 32-bit value. The
                // mask stops sign extension, so 0x80000000 becomes 2147483648 rather than a
                // negative number.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        // Fewer bytes than asked makes readFully throw an EOFException, which readMetaMap turns
        // into null.
        file.readFully(bytes);
        // Zip and signing block fields are little-endian.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
