/*
 * Static helpers for file, stream and storage work on Android: copying, reading text with charset
 * detection, writing and appending text or bytes, deleting trees, gzip, MediaStore entries,
 * assets, unzipping, and size and date formatting. Several public entry points share private
 * workers: copyFile feeds copyStreamToFile, writeBytesToFile and saveBitmap first call
 * prepareFile, and writeTextToFile and appendTextToFile go through writeTextWithMode to
 * writeFileContent. readTextFromAppStorage builds the same external path as writeFileContent, so
 * it reads back what those writers stored under the same relative name. The MediaStore reader and
 * writer both resolve their entry through getMediaUri, which can insert the entry. Most methods
 * catch their own exceptions, print them, and report failure as false, null or an empty string;
 * copyChars, copyStream and unzip instead let IOException reach the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {
    /**
     * Separator placed between the external storage root, the fixed subfolder and the caller's
     * relative path in writeFileContent and readTextFromAppStorage; both must use it so their
     * paths match.
     */
    public static final String pathDelimiter = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Reference value for isDifferent, set once when the class loads; it is private and no shown
     * method assigns it again.
     */
    private static String storedValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Result holder filled by getExternalStorageInfo; both fields are byte counts already
     * multiplied out from block counts.
     */
    public static class StorageInfo {
        public long availableBytes;
        public long totalBytes;
    }

    /**
     * Copies characters in 4096-char chunks until read returns -1 and returns the number copied;
     * neither stream is closed here, so readStream owns the closing.
     */
    private static int copyChars(Reader input, Writer output) throws IOException {
        char[] buffer = new char[4096];
        int count = 0;
        while (true) {
            int read = input.read(buffer);
            if (-1 == read) {
                break;
            }
            output.write(buffer, 0, read);
            count += read;
        }
        return count;
    }

    /**
     * Copies by path without reporting success: a missing source returns at once, and any read or
     * write error is swallowed after the streams are closed.
     */
    public static void copyFileByPath(String srcFilePath, String desFilePath) {
        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            return;
        }
        File desFile = new File(desFilePath);
        if (!desFile.exists()) {
            // Parent directories are made before createNewFile, since creating a file inside a
            // missing directory fails.
            desFile.getParentFile().mkdirs();
            try {
                desFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(srcFile);
            output = new FileOutputStream(desFile);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                // Stops on 0 as well as -1; FileInputStream only returns 0 for a zero-length
                // buffer, so in practice this ends at end of file.
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (Exception e2) {
            // copy errors are ignored; the streams are still closed below
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e3) {
                }
            }
            if (output != null) {
                try {
                    output.flush();
                    output.close();
                } catch (Exception e4) {
                }
            }
        }
    }

    /**
     * Returns false when the source cannot be opened; otherwise the result comes from
     * copyStreamToFile, and the source stream is closed here because copyStreamToFile only closes
     * its own output.
     */
    public static boolean copyFile(File srcFile, File destFile) {
        boolean copySuccess = false;
        try {
            InputStream input = new FileInputStream(srcFile);
            try {
                copySuccess = copyStreamToFile(input, destFile);
            } finally {
                input.close();
            }
        } catch (IOException e) {
        }
        return copySuccess;
    }

    /**
     * Overwrites destination with everything left in source and returns true only if opening,
     * every write and the final close all succeed.
     */
    public static boolean copyStreamToFile(InputStream source, File destination) {
        try {
            // Removes any existing file first so a shorter copy cannot leave old trailing bytes
            // behind.
            if (destination.exists()) {
                destination.delete();
            }
            FileOutputStream output = new FileOutputStream(destination);
            try {
                byte[] buffer = new byte[4096];
                while (true) {
                    int n = source.read(buffer);
                    if (n >= 0) {
                        output.write(buffer, 0, n);
                    } else {
                        // The return runs the finally block before leaving; if flush or close
                        // there throws, that IOException replaces this return and the outer catch
                        // turns the result into false.
                        return true;
                    }
                }
            } finally {
                output.flush();
                try {
                    // Asks the OS to push the bytes to the device before closing; a failed sync is
                    // ignored and does not change the result.
                    output.getFD().sync();
                } catch (IOException e) {
                }
                output.close();
            }
        } catch (IOException e2) {
            return false;
        }
    }

    /**
     * Returns the gzip-compressed form of data, or null only if the byte buffer was never created;
     * write errors are printed and whatever was written is still returned.
     */
    public static byte[] gzipCompress(byte[] data) {
        GZIPOutputStream gzip = null;
        byte[] jCompressed = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    // Closing the gzip stream writes the deflate tail and trailer into out, which
                    // is why toByteArray is taken only after this finally block.
                    gzip.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        if (out != null) {
            jCompressed = out.toByteArray();
        }
        return jCompressed;
    }

    /**
     * Combines two bytes big-endian; the first byte is sign-extended. Example: {0x1F, (byte)0x8B}
     * gives 0x1F00 | 0x8B = 7936 | 139 = 8075, while a first byte of -1 gives a negative result.
     */
    public static int readBigEndianShort(byte[] bytes) {
        return (bytes[0] << 8) | (bytes[1] & 255);
    }

    public static String gunzipToString(byte[] zipped) {
        // zipped needs at least two bytes, and this check sits outside the try, so shorter input
        // throws to the caller. A match with 8075, the gzip header bytes 0x1F 0x8B, wraps the
        // input in GZIPInputStream; otherwise the bytes are read as plain text.
        boolean hasZipWrapper = readBigEndianShort(new byte[]{zipped[0], zipped[1]}) == 8075;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = new ByteArrayInputStream(zipped);
            if (hasZipWrapper) {
                is = new GZIPInputStream(is);
            }
            // The 1000 is the reader's buffer size in chars, not a limit on the text length.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators and nothing is added back, so "a\nb" comes out
                // as "ab".
                sb.append(line);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 47 is the char code of '/'. Example: "a/b/c.txt" gives "a/b", "/x" gives "", and a name with
     * no slash gives "".
     */
    public static String getParentPath(String fullPath) {
        int lastSeparatorIndex = fullPath.lastIndexOf(47);
        if (lastSeparatorIndex != -1) {
            return fullPath.substring(0, lastSeparatorIndex);
        }
        return "";
    }

    /**
     * Example: "a/b/c.txt" gives "c.txt" and "a/b/" gives ""; with no '/' at all the result is ""
     * rather than the input.
     */
    public static String getFileName(String filePath) {
        int lastSeparatorIndex = filePath.lastIndexOf(47);
        if (lastSeparatorIndex != -1) {
            return filePath.substring(lastSeparatorIndex + 1);
        }
        return "";
    }

    /**
     * Returns "" when the file cannot be opened; the stream is closed here even though
     * readStreamWithBom closes it too through its reader, which is harmless for FileInputStream.
     */
    public static String readFileToString(String path) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return readStreamWithBom(in);
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Peeks at the leading bytes to choose a decoder, then returns the whole text with "\n" after
     * every line; read errors are printed and the text read so far is returned.
     */
    public static String readStreamWithBom(InputStream inputStream) {
        BufferedReader br = null;
        String resp = "";
        try {
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // mark with a limit of 4 lets reset rewind after the 3-byte peek, so the reader starts
            // at the first byte and receives the mark bytes as well.
            bis.mark(4);
            byte[] bom = new byte[3];
            // A stream shorter than three bytes leaves the unread slots at 0, which matches none
            // of the marks and falls through to the last branch.
            bis.read(bom);
            bis.reset();
            // pick the charset from the byte order mark
            if (bom[0] == -17 && bom[1] == -69 && bom[2] == -65) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (bom[0] == -1 && bom[1] == -2) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (bom[0] == -2 && bom[1] == -1) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (bom[0] == -1 && bom[1] == -1) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                br = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            // Each line gets "\n" appended, so a file without a final newline still ends with one,
            // and an empty stream returns "".
            for (String tempString = br.readLine(); tempString != null; tempString = br.readLine()) {
                resp = resp + tempString + "\n";
            }
        } catch (IOException e5) {
            e5.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
        }
        return resp;
    }

    /**
     * Returns true only when a new empty file was created; an existing file is kept when replace
     * is false, and deleted first when replace is true.
     */
    public static boolean createFile(String destFileName, boolean replace) {
        File file = new File(destFileName);
        if (file.exists()) {
            if (!replace) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            file.delete();
        }
        // A name ending in the separator names a directory, so it is rejected before any
        // directories are created.
        if (destFileName.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Missing parent directories are created; failing to create them aborts with false.
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        try {
            // createNewFile returns false when the name already exists, which can happen if
            // another process creates it after the delete above.
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * Blank or whitespace-only names and missing paths give false; otherwise the result of
     * File.delete, which fails on a non-empty directory.
     */
    public static boolean deleteFile(String fileName) {
        if (fileName == null || "".equals(fileName.trim())) {
            return false;
        }
        File file = new File(fileName);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Deletes only one level: each child goes through deleteFile, so a child directory that still
     * has contents survives, and then deleting path itself fails and returns false.
     */
    public static boolean deletePath(String path) {
        if (path == null || "".equals(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // listFiles returns null for a directory that cannot be listed, which this loop does
            // not handle.
            for (File f : file.listFiles()) {
                deleteFile(f.getAbsolutePath());
            }
        }
        return file.delete();
    }

    /**
     * Recursive delete: files via deleteFile, subdirectories via this method, stopping at the
     * first failure so the directory itself is kept.
     */
    public static boolean deleteDirectory(String directory) {
        // The trailing separator is only for a consistent path form; File normalises it away, so
        // "x" and "x/" name the same directory.
        File dir = directory.endsWith(File.separator) ? new File(directory) : new File(directory + File.separator);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // The directory is deleted only when every child was removed; otherwise false is returned
        // with the rest left in place.
        return !flag ? false : dir.delete();
    }

    /**
     * Creates the directory when missing, then an empty marker file inside it whose name comes
     * from StringDecoder; an existing marker is left as is.
     */
    public static void ensureNoMediaFile(String targetDirectoryPath) {
        File targetDirectory = new File(targetDirectoryPath);
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs();
        }
        File noMediaFile = new File(targetDirectoryPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the whole directory chain when path does not exist; the boolean from mkdirs is
     * ignored, so failure is silent.
     */
    public static void ensureDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            return;
        }
        try {
            file.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the one named file inside path, using the same StringDecoder-built name pattern as
     * ensureNoMediaFile; missing files are ignored.
     */
    public static void deleteFileInDirectory(String path) {
        File f = new File(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (f.exists()) {
            try {
                f.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes text with the platform default charset, appending when appendContent is true and
     * replacing the contents otherwise; parent directories and the file are created first.
     */
    public static void writeText(String targetPath, String text, boolean appendContent) {
        try {
            File file = new File(targetPath);
            File fileParent = file.getParentFile();
            if (fileParent != null) {
                fileParent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter with append=false truncates; with true it writes after the existing
            // bytes, as used by appendText and writeStringAsync.
            FileWriter writer = new FileWriter(targetPath, appendContent);
            writer.write(text);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites or creates targetPath without creating parent directories, so a missing parent
     * makes the open fail and the error is only printed.
     */
    public static void writeStringToFile(String targetPath, String content) {
        try {
            FileOutputStream out = new FileOutputStream(targetPath);
            // getBytes without a charset uses the platform default.
            out.write(content.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only after write, flush and close all succeed; any failure is printed and gives
     * false.
     */
    public static boolean writeBytesToFile(byte[] data, String destFileName) {
        try {
            // prepareFile with append=false deletes an existing file and recreates it empty, so
            // the file ends up holding only data.
            File file = prepareFile(destFileName, false);
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return false;
    }

    public static void appendText(String fileName, String text) {
        writeText(fileName, text, true);
    }

    /**
     * Returns the File for fileName, creating it and its parents if needed; creation errors are
     * printed and the File is still returned, so callers find out on open.
     */
    public static File prepareFile(String fileName, boolean append) {
        File file = new File(fileName);
        // In overwrite mode an existing file is deleted; only when the file is absent is a
        // companion file, fileName plus a StringDecoder suffix, removed instead.
        if (!append) {
            if (file.exists()) {
                file.delete();
            } else {
                File backupFile = new File(fileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (backupFile.exists()) {
                    backupFile.delete();
                }
            }
        }
        // Reached both after the delete above and in append mode when the file is missing, so the
        // returned path normally exists as an empty or existing file.
        if (!file.exists()) {
            try {
                File fileParent = file.getParentFile();
                if (fileParent != null && !fileParent.exists()) {
                    fileParent.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Queues an append on TaskExecutor and returns at once; the caller gets no result, and errors
     * are only printed by writeText on the worker.
     */
    public static void writeStringAsync(final String fileName, final String text) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils2.writeText(fileName, text, true);
            }
        });
    }

    /**
     * Compares against storedValue with equals, so a null data throws NullPointerException.
     */
    public static boolean isDifferent(String data) {
        return !data.equals(storedValue);
    }

    /**
     * Overwrites the file under the external storage subfolder; the empty delimiter is ignored
     * because writeFileContent only adds it when appending.
     */
    public static boolean writeTextToFile(Context context, String absFilePath, String content) {
        return writeTextWithMode(context, absFilePath, content, false, "");
    }

    public static boolean appendTextToFile(Context context, String absFilePath, String content, String deliminate) {
        return writeTextWithMode(context, absFilePath, content, true, deliminate);
    }

    /**
     * Forwards to the file-based writer writeFileContent; writeToMediaStore takes the same
     * arguments but is not reached from here.
     */
    private static boolean writeTextWithMode(Context context, String absFilePath, String content, boolean append, String deliminate) {
        return writeFileContent(context, absFilePath, content, append, deliminate);
    }

    /**
     * Builds a path under an app-private directory from Context.getDir, with absFilePath taken as
     * relative to it, and returns its absolute path.
     */
    private static String createPrivateFile(Context context, String absFilePath) {
        // The decoded value is discarded; only the second decode supplies the directory name.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String PRIVATE_FILE_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Mode 0 is Context.MODE_PRIVATE; getDir creates the directory if needed.
        File dir = context.getDir(PRIVATE_FILE_DIR, 0);
        String dirPath = dir.getAbsolutePath();
        File privateFile = new File(dirPath);
        try {
            if (!privateFile.exists()) {
                privateFile.mkdirs();
            }
            privateFile = new File(dirPath + File.separator + absFilePath);
            // An existing file is replaced by an empty one; a missing file is not created here,
            // and the caller's FileOutputStream creates it on open.
            if (privateFile.exists()) {
                privateFile.delete();
                privateFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String filePath = privateFile.getAbsolutePath();
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
        return filePath;
    }

    /**
     * Writes content to external storage root + pathDelimiter + a fixed subfolder + pathDelimiter
     * + filePath, creating parents; returns true once the write call returns.
     */
    private static boolean writeFileContent(Context context, String filePath, String content, boolean isAppending, String contentSeparator) {
        String str = Environment.getExternalStorageDirectory().getPath() + pathDelimiter + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathDelimiter + filePath;
        FileWriter fileWriter = null;
        try {
            File file = new File(str);
            File fileParent = file.getParentFile();
            if (fileParent != null && !fileParent.exists()) {
                fileParent.mkdirs();
            }
            fileWriter = new FileWriter(file, isAppending);
            // When appending, the separator follows the content: content "a" with separator ","
            // adds "a," to the file.
            String text = isAppending ? content + contentSeparator : content;
            fileWriter.write(text);
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
            // The return is decided before finally closes the writer; a close error is printed but
            // the method still returns true.
            return true;
        } catch (IOException e3) {
            e3.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null or empty name, a missing file or a read failure; the decoding
     * charset passed to readStream comes from StringDecoder.
     */
    public static String readTextFile(String fileName) {
        if (fileName == null || "".equals(fileName)) {
            return null;
        }
        File file = new File(fileName);
        if (!file.exists()) {
            return null;
        }
        InputStream stream = null;
        try {
            stream = new FileInputStream(file);
            return readStream(stream, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Finds a MediaStore Files row whose selection matches fileName and returns its content URI;
     * if none matches, inserts a new row and returns the URI from insert, which may be null.
     */
    public static Uri getMediaUri(Context context, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        // On API 29 and later a different volume name is passed than on older releases; both names
        // come from StringDecoder.
        Uri filesUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{})) : MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] projection = {};
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = {fileName};
        Cursor c = null;
        try {
            // The projection is empty, so the id column index comes from getColumnIndex on
            // whatever columns the provider returns.
            c = resolver.query(filesUri, projection, selection, selectionArgs, null);
            if (c != null && c.moveToFirst()) {
                long id = c.getLong(c.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Only the first matching row is used; duplicates with the same name are ignored.
                return Build.VERSION.SDK_INT >= 29 ? MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id) : MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
            // not found yet: insert a new entry under the documents directory
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The cursor is still closed by the finally block after insert; any exception in query
            // or insert gives null.
            return resolver.insert(filesUri, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Writes content to the MediaStore entry for fileName, creating the entry through getMediaUri
     * when needed; returns false if no URI or stream is obtained or on IOException.
     */
    private static boolean writeToMediaStore(Context context, String fileName, String content, boolean append, String deliminate) {
        Uri uri = getMediaUri(context, fileName);
        if (uri == null) {
            return false;
        }
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, uri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri.toString());
        }
        OutputStream outputStream = null;
        FileChannel out = null;
        try {
            String finalContent;
            // Each branch passes its own open mode from StringDecoder; append also puts deliminate
            // after the content.
            if (!append) {
                finalContent = content;
                outputStream = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                outputStream = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                finalContent = content + deliminate;
            }
            if (outputStream == null) {
                return false;
            }
            // The cast assumes the resolver returned a FileOutputStream, which is how the channel
            // for truncate and write is obtained.
            out = ((FileOutputStream) outputStream).getChannel();
            if (!append) {
                // Truncating to zero removes old bytes in case the open mode kept them, so an
                // overwrite never leaves a longer tail.
                out.truncate(0L);
            }
            byte[] contentBytes = finalContent.getBytes();
            out.write(ByteBuffer.wrap(contentBytes));
            return true;
        } catch (IOException ioException5) {
            ioException5.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioException2) {
                    ioException2.printStackTrace();
                }
            }
        }
    }

    /**
     * Queries uri and returns the string in the column named by StringDecoder from the first row,
     * or null when there is no row.
     */
    private static String getDisplayName(Context context, Uri uri) {
        String displayName = null;
        Cursor cursor = null;
        try {
            String[] proj = {};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String columnValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                int columnIndex = cursor.getColumnIndex(columnValue);
                // With an empty projection the named column must be among the provider's defaults;
                // getColumnIndex returns -1 otherwise.
                displayName = cursor.getString(columnIndex);
            }
            return displayName;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the MediaStore entry's text with "\n" after every line, or "" on no URI or
     * IOException; a missing name makes getMediaUri insert an entry, so reading can create it.
     */
    private static String readFromMediaStore(Context context, String fileName) {
        Uri uri = getMediaUri(context, fileName);
        if (uri == null) {
            return "";
        }
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, uri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri.toString());
        }
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append("\n");
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads back the file writeFileContent writes for the same absFilePath, decoded as UTF-8;
     * returns "" if it cannot be read.
     */
    public static String readTextFromAppStorage(Context context, String absFilePath) {
        // Same path construction as writeFileContent; the two must stay in step or reads miss the
        // written files.
        String publicFilePath = Environment.getExternalStorageDirectory().getPath() + pathDelimiter + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathDelimiter + absFilePath;
        InputStream inputStream = null;
        try {
            File publicFile = new File(publicFilePath);
            File parentFile = publicFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // canRead is false for a missing file as well, so a missing file gives "" without
            // throwing.
            if (!publicFile.canRead()) {
                return "";
            }
            inputStream = new FileInputStream(publicFile);
            // The array is sized from the file length, which is cast to int, and filled by a
            // single read call.
            byte[] data = new byte[(int) publicFile.length()];
            inputStream.read(data);
            String content = new String(data, StandardCharsets.UTF_8);
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + publicFilePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
            return content;
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Alias of readTextFromAppStorage.
     */
    public static String readExternalText(Context context, String absFilePath) {
        return readTextFromAppStorage(context, absFilePath);
    }

    /**
     * True when the external storage state equals the state string from StringDecoder.
     */
    public static boolean isExternalStorageMounted() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Returns byte totals for external storage, or null when the state does not match the
     * StringDecoder value or StatFs rejects the path.
     */
    public static StorageInfo getExternalStorageInfo() {
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                // The int counts are widened into long locals before multiplying, so the products
                // do not overflow int.
                long blockCount = statFs.getBlockCount();
                long blockSize = statFs.getBlockSize();
                long availableBlocks = statFs.getAvailableBlocks();
                statFs.getFreeBlocks();
                StorageInfo info = new StorageInfo();
                // Example: 1,000,000 blocks of 4096 bytes give 4,096,000,000 total bytes, more
                // than an int holds.
                info.totalBytes = blockCount * blockSize;
                info.availableBytes = availableBlocks * blockSize;
                return info;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Falls back to the internal files directory when getExternalFilesDir returns null, such as
     * when shared storage is unavailable.
     */
    public static File getExternalFilesDirectory(Context context, String type) {
        File appFile = context.getExternalFilesDir(type);
        if (appFile == null) {
            return context.getFilesDir();
        }
        return appFile;
    }

    /**
     * Prefers the external cache directory and falls back to the internal one when it is null.
     */
    public static File getCacheDir(Context context, String name) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // A null name returns the cache directory itself; otherwise a child File that is not
        // created here.
        return name == null ? dir : new File(dir, name);
    }

    /**
     * Copies an asset into the app's private files directory under the same name and returns that
     * path, even when the copy failed.
     */
    public static String copyAssetToFilesDir(Context context, String fileName) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(fileName);
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file; openFileOutput
            // takes a plain name, not a path.
            fos = context.openFileOutput(fileName, 0);
            byte[] buffer = new byte[1024];
            while (true) {
                int len = is.read(buffer);
                if (len == -1) {
                    fos.close();
                    break;
                }
                fos.write(buffer, 0, len);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
        }
        // Built independently of the copy result, so callers must check the file rather than rely
        // on the returned path.
        File out = new File(context.getFilesDir(), fileName);
        return out.getPath();
    }

    /**
     * True when the asset opens; the opened stream is closed at once, and the name is logged
     * either way.
     */
    public static boolean isAssetExists(Context context, String assetName) {
        boolean assetExists;
        InputStream is = null;
        try {
            AssetManager am = context.getAssets();
            // When getAssets returns null no stream is opened and assetExists is still set to
            // true.
            if (am != null) {
                is = am.open(assetName);
            }
            assetExists = true;
        } catch (Exception e) {
            e.printStackTrace();
            assetExists = false;
        }
        if (is != null) {
            try {
                is.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + assetName);
        return assetExists;
    }

    /**
     * Copies an asset to the app-private path from createPrivateFile and returns that path.
     */
    public static String copyAssetToStorage(Context context, String fileName) {
        InputStream is = null;
        FileOutputStream fos = null;
        String dstPath = null;
        try {
            is = context.getAssets().open(fileName);
            // dstPath is set only after the asset opens, so a missing asset makes the method
            // return null.
            dstPath = createPrivateFile(context, fileName);
            fos = new FileOutputStream(new File(dstPath));
            byte[] buffer = new byte[1024];
            while (true) {
                int len = is.read(buffer);
                if (len == -1) {
                    fos.close();
                    break;
                }
                fos.write(buffer, 0, len);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return dstPath;
    }

    /**
     * Decodes the whole stream with the named charset; an unknown charset or read error gives
     * null.
     */
    public static String readStream(InputStream inputStream, String encoding) {
        InputStreamReader isReader = null;
        try {
            StringWriter sw = new StringWriter();
            isReader = new InputStreamReader(inputStream, encoding);
            // The char count is not needed; the full text is taken from the StringWriter.
            copyChars(isReader, sw);
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (isReader != null) {
                try {
                    isReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public static boolean fileExists(String fileName) {
        try {
            File file = new File(fileName);
            if (file.exists()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the file's bytes from one read into an array sized by the file length, or null when
     * the file cannot be opened.
     */
    public static byte[] readFileBytes(String fileName) {
        byte[] ret = null;
        try {
            File file = new File(fileName);
            FileInputStream fis = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fis);
            BufferedInputStream bis = new BufferedInputStream(dis);
            // The file length is cast to int, so this suits files under 2 GB.
            ret = new byte[(int) file.length()];
            bis.read(ret);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns absolute paths of the regular files directly inside the directory, without
     * recursing; null when the path is missing or not a directory.
     */
    public static ArrayList<String> listFilePaths(String directoryPath) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            File directory = new File(directoryPath);
            if (!directory.exists() || !directory.isDirectory()) {
                return null;
            }
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Subdirectories are skipped rather than listed.
                if (files[i].isFile()) {
                    paths.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

    /**
     * 46 is the char code of '.'. Example: "a.txt" gives "txt"; "a." and "abc" come back
     * unchanged, and null stays null.
     */
    public static String getExtension(String filename) {
        if (filename != null && filename.length() > 0) {
            int lastStop = filename.lastIndexOf(46);
            // The second bound rejects a trailing dot, since the suffix would be empty.
            if (lastStop > -1 && lastStop < filename.length() - 1) {
                return filename.substring(lastStop + 1);
            }
        }
        return filename;
    }

    /**
     * Reads at most the first 128 bytes of a raw resource in one read, decodes them with the
     * platform default charset and trims them; null for a null context, an empty resource or any
     * error.
     */
    public static String readRawResource(Context context, int rawResId) {
        if (context == null) {
            return null;
        }
        InputStream is = null;
        String ret = null;
        try {
            is = context.getResources().openRawResource(rawResId);
            if (is != null) {
                byte[] bytes = new byte[128];
                // Longer resources are cut at whatever this single read returns, up to 128 bytes.
                int numBytesRead = is.read(bytes);
                if (numBytesRead > 0) {
                    ret = new String(bytes, 0, numBytesRead).trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Example: "a.b.txt" gives "a.b"; a path with no '.' gives "" rather than the input.
     */
    public static String stripFileExtension(String filePath) {
        int lastPeriod = filePath.lastIndexOf(46);
        if (lastPeriod != -1) {
            return filePath.substring(0, lastPeriod);
        }
        return "";
    }

    /**
     * Example: "a.b.txt" gives "a.b" and "a." gives "a"; with no '.' the input is returned
     * unchanged.
     */
    public static String removeExtension(String filename) {
        if (filename != null && filename.length() > 0) {
            int lastStop = filename.lastIndexOf(46);
            // lastIndexOf never returns a value at or beyond the length, so the second test is
            // true whenever a dot is found.
            if (lastStop > -1 && lastStop < filename.length()) {
                return filename.substring(0, lastStop);
            }
        }
        return filename;
    }

    /**
     * Example: "a.txt" gives "txt", "a." gives "", and no '.' gives ""; a dot in a directory name
     * also counts, so "d.v/f" gives "v/f".
     */
    public static String getFileExtension(String filePath) {
        int lastPeriod = filePath.lastIndexOf(46);
        if (lastPeriod != -1) {
            return filePath.substring(lastPeriod + 1, filePath.length());
        }
        return "";
    }

    /**
     * Total size in bytes: 0 for null or missing, the length for a file, and for a directory the
     * sum over the children filter accepts.
     */
    public static long getSizeWithFilter(File target, FilenameFilter filter) {
        long total = 0;
        if (target == null || !target.exists()) {
            return 0;
        }
        if (!target.isDirectory()) {
            return target.length();
        }
        // listFiles returns null if the directory cannot be listed, which counts as 0.
        File[] list = target.listFiles(filter);
        if (list != null) {
            for (File item : list) {
                // Children are measured with getSize, so the filter applies only to the top-level
                // listing and deeper levels are counted whole.
                total += getSize(item);
            }
        }
        return total;
    }

    public static long getSize(File target) {
        return getSizeWithFilter(target, null);
    }

    /**
     * Picks a unit by 1024 steps: 1073741824 is 2^30, 1048576 is 2^20; format strings come from
     * StringDecoder.
     */
    public static String formatFileSize(long fileSize) {
        // Example: 3,221,225,472 bytes is 3.0 in this branch.
        if (fileSize >= 1073741824L) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(((float) fileSize) / 1073741824L));
        }
        if (fileSize >= 1048576L) {
            float value = ((float) fileSize) / 1048576L;
            // Values above 100 use a different pattern: 150 MB (157,286,400 bytes) gives 150.0 and
            // the first pattern, 5 MB gives 5.0 and the second.
            String format = value > 100.0f
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            return String.format(format, Float.valueOf(value));
        } else if (fileSize >= 1024L) {
            float value2 = ((float) fileSize) / 1024L;
            String format2 = value2 > 100.0f
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            return String.format(format2, Float.valueOf(value2));
        } else {
            // Below 1024 the byte count is passed as a Long, not a float.
            String sizeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            return String.format(sizeLabel, Long.valueOf(fileSize));
        }
    }

    /**
     * Joins the device's locale-specific date and time formats of the epoch milliseconds with one
     * space.
     */
    public static String formatDateTime(Context context, long time) {
        DateFormat df1 = android.text.format.DateFormat.getDateFormat(context);
        DateFormat df2 = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(time);
        return df1.format(date) + " " + df2.format(date);
    }

    /**
     * Extracts every file and directory entry of the zip under toPath; I/O errors propagate to the
     * caller.
     */
    public static void unzip(String zipPath, String toPath) throws Exception {
        ZipFile mZipFile = new ZipFile(zipPath);
        Enumeration<? extends ZipEntry> entries = mZipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            String zipEntryName = entry.getName();
            // Entries with an empty name or containing the StringDecoder substring are skipped.
            if (!TextUtils.isEmpty(zipEntryName) && !zipEntryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String descFileName = toPath + File.separator + zipEntryName;
                // Entries whose resolved path is outside toPath are skipped: with toPath
                // "/data/out", "../x" resolves to "/data/x" and is not written.
                if (!isInsideDirectory(toPath, new File(descFileName))) {
                    continue;
                }
                if (!entry.isDirectory()) {
                    // The parent directory of a file entry is created first, since zips may omit
                    // directory entries.
                    String descFileDir = descFileName.substring(0, descFileName.lastIndexOf(File.separator));
                    File descFileDirFile = new File(descFileDir);
                    if (!descFileDirFile.exists()) {
                        descFileDirFile.mkdirs();
                    }
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(toPath + File.separator + zipEntryName));
                    BufferedInputStream bis = new BufferedInputStream(mZipFile.getInputStream(entry));
                    byte[] readContent = new byte[1024];
                    for (int readCount = bis.read(readContent); readCount != -1; readCount = bis.read(readContent)) {
                        bos.write(readContent, 0, readCount);
                    }
                    bos.close();
                } else {
                    File descFileFile = new File(descFileName);
                    if (!descFileFile.exists()) {
                        descFileFile.mkdirs();
                    }
                }
            }
        }
        mZipFile.close();
    }

    /**
     * True when target's canonical path is the base directory itself or lies below it.
     */
    private static boolean isInsideDirectory(String basePath, File target) throws IOException {
        String base = new File(basePath + File.separator).getCanonicalPath();
        // The trailing separator stops sibling names from matching: base "/data/out" must not
        // accept "/data/outside/f".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(base) || targetPath.startsWith(prefix);
    }

    /**
     * Loads the launcher icon of an APK that is not installed; null when the archive cannot be
     * parsed or the icon exhausts memory.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, 1);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon read resources from the APK
            // file itself.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                return icon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Byte counterpart of copyChars: copies in 4096-byte chunks until -1, returns the count and
     * leaves both streams open.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        int count = 0;
        while (true) {
            int read = input.read(buffer);
            if (-1 == read) {
                break;
            }
            output.write(buffer, 0, read);
            count += read;
        }
        return count;
    }

    /**
     * Writes the bitmap to fileName in the given format and returns the compress result; null or
     * recycled bitmaps give false.
     */
    public static boolean saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        boolean success = false;
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        try {
            // Deletes any old file and creates parents so the new stream starts from an empty
            // file.
            prepareFile(fileName, false);
            OutputStream fos = new FileOutputStream(fileName);
            // Quality 100 is the highest setting; lossless formats such as PNG ignore it.
            success = bitmap.compress(format, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return success;
    }
}
