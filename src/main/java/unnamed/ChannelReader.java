/*
 * Works out a numeric channel string and caches it in a static field. getChannel returns a
 * non-empty cached value directly; otherwise it tries ApkUtils.getApkPath. If that is empty, it
 * scans the installed APK's zip entries once for a name with a given prefix. It splits that name,
 * keeps the second piece only if it parses as an int, and uses an empty string otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    /**
     * null means the APK has not been scanned yet; an empty string means a scan ran and found no
     * match.
     */
    private static String channelEntryName = null;
    /**
     * Public and writable, so a non-empty value stored here from outside is what getChannel
     * returns.
     */
    public static String channel;
    private static final String entryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 遍历 APK 中的条目，记录以指定前缀开头的条目名作为渠道条目
     *
     * @param context Context
     */
    private static synchronized void readApkChannel(Context context) {
        long startTime = System.currentTimeMillis();
        // sourceDir is the path of the installed APK file, which is opened as a zip archive.
        String apkPath = context.getApplicationInfo().sourceDir; // zip file path
        ZipFile apkFile = null;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            apkFile = new ZipFile(apkPath);
            Enumeration<?> entries = apkFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The loop does not stop at the first match, so the last matching entry in archive
                // order wins.
                if (entryName.startsWith(prefix)) {
                    channelEntryName = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs in finally, so a scan that failed or found nothing still leaves "", and
            // getChannel will not trigger another scan.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712042881374L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Not synchronized itself; only the scan is, so two first calls can both reach readApkChannel,
     * which runs one at a time.
     */
    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {
            String channel = ChannelReader.channel;
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712042881374L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }
        // When ApkUtils returns a non-empty value, it is taken as is and skips the numeric check
        // below.
        channel = ApkUtils.getApkPath(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntryName == null) {
                readApkChannel(context);
            }
            // Piece index 1 is used: a name that splits into three pieces gives the middle one,
            // and a single piece leaves channel empty.
            String[] keyWords = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (keyWords.length >= 2) {
                channel = keyWords[1];
            }
            // 如果渠道号不是number类型，则不认为是合法的渠道号
            try {
                // Only the parse outcome matters, so the text is kept as it was: "0042" stays
                // "0042", and "-5" also passes. An empty string throws and stays "".
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        // An empty result is not treated as cached, so the next call tries ApkUtils again, though
        // the zip scan is not repeated.
        String channel = ChannelReader.channel;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712042881374L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }
}
