package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardKeyReader {

    private static volatile String cachedValue;
    private static final String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Queries a content provider for a "key/value" pair and returns the value when the key matches.
     */
    public static String readProviderValue(Context context, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uriWithAppendedPath = Uri.withAppendedPath(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), "");
        Cursor cursor = null;
        String value = "";
        try {
            try {
                cursor = contentResolver.query(uriWithAppendedPath, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String[] split = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}))).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (split != null && split.length == 2) {
                        String storedKey = split[0];
                        if (!TextUtils.isEmpty(storedKey) && storedKey.equals(key)) {
                            value = split[1];
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881597L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881597L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw throwable;
        }
    }

    /**
     * Reads a "key/value" pair from the clipboard and returns the value when the key matches.
     */
    public static String readClipboardValue(Context context, String key) {
        String value;
        long currentTimeMillis = System.currentTimeMillis();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence text = primaryClip.getItemAt(0).getText();
                if (text != null) {
                    String[] split = text.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (split != null && split.length == 2) {
                        String storedKey = split[0];
                        if (!TextUtils.isEmpty(storedKey) && storedKey.equals(key)) {
                            value = split[1];
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042881597L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return value;
                        }
                    }
                }
            }
        }
        value = "";
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the value stored for the key in external storage, falling back to the Android id
     * (which is then persisted) when none is stored.
     */
    public static String loadCachedValue(Context context, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (cachedValue == null) {
                synchronized (ClipboardKeyReader.class) {
                    if (cachedValue == null) {
                        String suffix = keySuffix;
                        String keyWithSuffix = key + suffix;
                        String storedText = FileUtils2.readExternalText(context, storageFileName);
                        Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + keyWithSuffix + StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(storedText);
                        if (matcher.find()) {
                            String match = matcher.group();
                            if (!TextUtils.isEmpty(match)) {
                                String[] parts = match.replace("\n", "").split(suffix);
                                if (parts.length >= 2) {
                                    cachedValue = parts[1];
                                }
                            }
                        }
                        if (TextUtils.isEmpty(cachedValue)) {
                            cachedValue = DeviceInfoUtils.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedValue)) {
                                FileUtils2.appendTextToFile(context, storageFileName, key + suffix + cachedValue, "\n");
                            }
                        }
                    }
                }
            }
            return cachedValue;
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881597L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
