/*
 * Converts strings to and from compressed byte arrays in two formats: a single-entry ZIP archive
 * (zipString / unzipString) and a raw or zlib Deflate stream (deflateString / inflateString). Text
 * is encoded and decoded with the shared charset constant, and the Deflate pair round-trips only
 * when both calls use the same nowrap flag. Each method returns null for null input, and the two
 * compressing methods also return null for an empty string. Errors are caught and printed rather
 * than thrown, giving null or a partial result.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * ZIP、Deflate压缩方式的针对于字符串处理
 */

public class CompressUtils {
    /**
     * Every getBytes and string decode in this class uses this name. An unsupported name surfaces
     * as the IOException that each method catches.
     */
    public static final String charset = StringDecoder.decode(new byte[]{}, new byte[]{});//编码格式


    /**
     * 将源字符串Zip压缩转为byte[]
     *
     * @param str 要压缩的字符串
     * @return String byte[]
     */
    public static byte[] zipString(String str) {
        // 判断字符串为空的情况
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ZipOutputStream zos = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(bos);
            // 添加Entry
            ZipEntry entry = new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
            zos.putNextEntry(entry);
            zos.write(str.getBytes(charset));
            zos.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            // 返回空，Zip压缩失败
            return null;
        } finally {
            // Closing is what finishes the archive by writing its central directory. It has to
            // happen before bos.toByteArray() is read after this block, or the bytes would be an
            // incomplete ZIP.
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 关闭流之后Zip压缩成功
        return bos.toByteArray();
    }


    /**
     * 对字符串进行Deflate压缩
     *
     * @param str           要压缩的字符串
     * @param compresslevel 压缩级别
     * @param nowrap        是否生成RAW格式数据
     * @return byte[]
     */
    public static byte[] deflateString(String str, int compresslevel, boolean nowrap) {
        // 判断字符串为空的情况
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // As a worked size, 100 encoded bytes give a buffer of 100 + 10 + ceil(25.0) = 135
            // bytes.
            int oldLength = str.getBytes(charset).length;
            // 设置比原始数据大的数组长度：length + (int)ceil(0.25 * length) + 10
            byte[] output = new byte[oldLength + 10 + new Double(Math.ceil(0.25f * oldLength)).intValue()];
            // true -> 生产RAW格式数据
            // false -> 生产ZLIB格式数据
            Deflater deflater = new Deflater(compresslevel, nowrap);
            deflater.setInput(str.getBytes(charset));
            deflater.finish();
            // This is one deflate call after finish(). The returned count is how many output bytes
            // were filled, and copyOf trims the array to exactly that length.
            int length = deflater.deflate(output);
            // end() releases the native zlib memory at once instead of waiting for garbage
            // collection.
            deflater.end();
            return Arrays.copyOf(output, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解压缩
     *
     * @param data          压缩数据
     * @param compresslevel 未使用
     * @param nowrap        是否为RAW格式数据
     * @return 解压后的字符串
     */
    public static String inflateString(byte[] data, int compresslevel, boolean nowrap) {
        // 判断数据为空的情况
        if(data==null){
            return null;
        }
        try {
            // nowrap must match the flag used when compressing. Raw data read as zlib, or the
            // reverse, throws DataFormatException, and the method then returns null.
            Inflater inf = new Inflater(nowrap);
            inf.setInput(data);
            // 固定长度的解压数组
            byte[] output = new byte[2955];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (!inf.finished()) {
                int length = inf.inflate(output);
                // Without this exit, truncated input or a stream that needs a preset dictionary
                // would keep returning 0 forever. The bytes decoded up to that point are still
                // turned into a string.
                if (length == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                bos.write(output, 0, length);
            }
            inf.end();
            return new String(bos.toByteArray(), charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Zip解压为字符串
     *
     * @param data Zip数据
     * @return String
     */
    public static String unzipString(byte[] data) {
        // 判断数据为空的情况
        if(data==null){
            return null;
        }
        ZipInputStream zis = null;
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream baos = null;
        String outString = null;
        try {
            baos = new ByteArrayOutputStream();
            bis = new ByteArrayInputStream(data);
            zis = new ZipInputStream(bis);
            // Only the first entry is opened. The read loop returns that entry's bytes until its
            // end, and later entries are ignored.
            zis.getNextEntry();
            byte[] buffer = new byte[1024];
            int read = 0;
            while ((read = zis.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }
            // Zip 解压缩成功
            outString = baos.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing a byte-array stream has no effect, so releasing resources depends on closing
            // zis above.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outString;
    }


}
