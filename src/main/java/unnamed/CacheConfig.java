/*
 * Runs a loopback HTTP proxy that streams a video URL to the player while saving the bytes under
 * cacheRoot, and serves finished entries straight from disk. getCachePath hands out either the
 * finished file or a proxy address from resolve. resolve opens the server socket on first use and
 * starts acceptLoop, which runs serve on the shared pool for each accepted connection. serve
 * fetches from the origin, resumes a partial .download file with a Range request, and sends each
 * chunk to both the client and the temp file. When the download completes it renames the temp
 * file, writes the .index file and calls trim.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Video file cache: a local proxy that streams a URL to the player and keeps what passes through in cacheRoot. */
public class CacheConfig {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * URLs whose temp file a connection is writing. Because add is atomic on this synchronized
     * set, only the connection whose add returns true for a URL is its owner, and that owner
     * removes the URL in its finally block.
     */
    private final Set<String> writing = Collections.synchronizedSet(new HashSet<>());
    /**
     * Null until resolve first runs; it is created under the object lock and is not closed
     * anywhere here.
     */
    private ServerSocket serverSocket;

    private CacheConfig(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    /**
     * The cache, temp and index files share the generator's name for the URL and differ only in
     * suffix.
     */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url) + ".download");
    }

    /**
     * Marks a completed entry and holds its content type as a single line; a cache file without it
     * is treated as incomplete.
     */
    public File getIndexFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url) + ".index");
    }

    public String getCacheRoot() {
        return cacheRoot.getAbsolutePath();
    }

    /** What the player opens: the cached file once complete, else the proxy address of the URL. */
    public String getCachePath(String url) {
        File file = getCacheFile(url);
        // Both files must exist: serve renames the temp file before calling writeIndex, so a cache
        // file alone may still be missing its index.
        return file.exists() && getIndexFile(url).exists() ? file.getAbsolutePath() : resolve(url);
    }

    /** The proxy address of the URL: reading it fills the cache. */
    public synchronized String resolve(String url) {
        try {
            if (serverSocket == null) {
                // Port 0 lets the system choose a free port, with a backlog of 8, bound to the
                // loopback address only.
                serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
                pool.execute(this::acceptLoop);
            }
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            // If the socket cannot be opened, the player gets the origin URL and plays without
            // caching.
            return url;
        }
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                // An accept failure ends the loop, and resolve does not restart it because
                // serverSocket stays non-null.
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            // Only the request line is read; the player's headers, including any Range, are not
            // parsed, so each response starts at byte zero.
            String requestLine = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine();
            // Takes the second token of e.g. "GET /http%3A%2F%2Fa%2Fb.mp4 HTTP/1.1", drops the
            // leading slash and decodes it back to the origin URL; a null or short line throws and
            // is logged below.
            String url = URLDecoder.decode(requestLine.split(" ")[1].substring(1), "UTF-8");
            OutputStream out = client.getOutputStream();
            File cacheFile = getCacheFile(url);
            if (cacheFile.exists() && getIndexFile(url).exists()) {
                // Cache hit: the header gets the file's length and the content type stored in the
                // index.
                writeHeader(out, cacheFile.length(), readIndex(url));
                copy(new FileInputStream(cacheFile), out, null);
                return;
            }
            File temp = getTempFile(url);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Only the owner may resume from or write to the temp file; a second connection for
            // the same URL streams from the origin to its client only.
            boolean owner = writing.add(url);
            try {
                // Resume offset: e.g. 300000 bytes already in the temp file produce "Range:
                // bytes=300000-".
                long have = owner && temp.exists() ? temp.length() : 0;
                if (have > 0) {
                    connection.setRequestProperty("Range", "bytes=" + have + "-");
                }
                InputStream in = connection.getInputStream();
                // Any status other than 206 means the origin sent the whole body, so the offset is
                // dropped and the temp file is rewritten from the start.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    have = 0;
                }
                long length = connection.getContentLengthLong();
                String contentType = connection.getContentType();
                // Total length is the saved prefix plus what the origin sends, e.g. 300000 +
                // 700000 = 1000000; an unknown length (-1) leaves out Content-Length.
                writeHeader(out, length < 0 ? -1 : have + length, contentType);
                if (have > 0) {
                    // The saved prefix is replayed first so the client receives the body from byte
                    // zero.
                    copy(new FileInputStream(temp), out, null);
                }
                cacheRoot.mkdirs();
                // A null resource is allowed in try-with-resources, so non-owners copy to the
                // client only; append mode keeps the prefix when resuming.
                try (OutputStream file = owner ? new FileOutputStream(temp, have > 0) : null) {
                    copy(in, out, file);
                }
                // The temp file becomes the entry only if its size matches the expected total, or
                // the length was unknown. A transfer cut short leaves the .download file in place
                // for the next owner to resume.
                if (owner && (length < 0 || temp.length() == have + length)) {
                    temp.renameTo(cacheFile);
                    writeIndex(url, contentType);
                    trim();
                }
            } finally {
                // Runs on success and on failure, so the URL is always released for a later owner.
                connection.disconnect();
                if (owner) {
                    writing.remove(url);
                }
            }
        } catch (Exception e) {
            CacheLogger.log(e.toString());
        }
    }

    /**
     * Closes only the input. Each chunk reaches the file before the client, so if the client
     * disconnects, the chunk it failed to receive is already saved.
     */
    private void copy(InputStream in, OutputStream out, OutputStream file) throws IOException {
        try (InputStream source = in) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                if (file != null) {
                    file.write(buffer, 0, read);
                }
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }

    private void writeHeader(OutputStream out, long length, String contentType) throws IOException {
        // Always reports 200 OK, even when the origin answered 206.
        String header = "HTTP/1.1 200 OK\r\n"
                + (contentType == null ? "" : "Content-Type: " + contentType + "\r\n")
                + (length < 0 ? "" : "Content-Length: " + length + "\r\n")
                + "Connection: close\r\n\r\n";
        out.write(header.getBytes(StandardCharsets.UTF_8));
    }

    private String readIndex(String url) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(getIndexFile(url)), StandardCharsets.UTF_8))) {
            // An index written for a null content type is empty, so readLine returns null and
            // writeHeader omits Content-Type.
            return reader.readLine();
        }
    }

    private void writeIndex(String url, String contentType) throws IOException {
        try (OutputStream out = new FileOutputStream(getIndexFile(url))) {
            out.write((contentType == null ? "" : contentType).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Drops the least recently written files while the cache is over maxCacheSize. */
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        // Oldest modification first. For example, with a 100 MB limit and files of 60, 50 and 30
        // MB (140 MB), only the 60 MB file goes, leaving 80 MB. Index and .download files count
        // and are deleted like any other file.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (File file : files) {
            if (total <= maxCacheSize) {
                break;
            }
            total -= file.length();
            file.delete();
        }
    }

    public static class Builder {
        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator;
        private long maxCacheSize;

        public Builder(Context context) {
            // getExternalCacheDir returns null when external storage is unavailable, so the
            // internal cache directory is used then.
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        /**
         * fileNameGenerator must be set before any file method runs, since getCacheFile calls it
         * directly.
         */
        public CacheConfig build() {
            return new CacheConfig(this);
        }
    }
}
