/*
 * Sends a map of strings as a URL-encoded form body to a URL and writes each line of the reply to
 * the debug log. openConnection gives HTTPS connections a socket factory from a fresh SSL context
 * and sets the connect and read timeouts on every connection. postForm builds the body, writes it,
 * and then reads the reply to its end. The call blocks the calling thread until the whole reply
 * has been read.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster {

    /**
     * Applied separately to connecting and to each read, so the 3000 ms limit holds per blocking
     * step, not for the whole request.
     */
    private static final int TIMEOUT_MS = 3000;

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static URLConnection openConnection(URL url)
            throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection res = url.openConnection();
        // Plain HTTP connections skip this block and keep their default socket settings.
        if (res instanceof HttpsURLConnection) {
            SSLContext ssl = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Default trust managers and hostname verification are used.
            ssl.init(new KeyManager[]{}, null, new SecureRandom());
            SSLSocketFactory socketFactory = ssl.getSocketFactory();
            HttpsURLConnection httpsRes = (HttpsURLConnection) res;
            httpsRes.setSSLSocketFactory(socketFactory);
        }
        res.setConnectTimeout(TIMEOUT_MS);
        res.setReadTimeout(TIMEOUT_MS);
        return res;
    }

    public static void postForm(Map<?,?> data, URL url)
            throws UnsupportedEncodingException, IOException, KeyManagementException,
            NoSuchAlgorithmException {
        URLConnection conn = openConnection(url);
        StringBuilder sb = new StringBuilder();
        // Keys and values are cast to String, so a non-String entry throws ClassCastException, and
        // a null value makes URLEncoder.encode throw NullPointerException. '&' goes only between
        // pairs, so {a=1, b=x y} gives a=1&b=x+y, in the order of the map's key set. An empty map
        // sends an empty body.
        for (Object key : data.keySet()) {
            if (sb.length() != 0) sb.append('&');
            sb.append(URLEncoder.encode((String) key, StringDecoder.decode(new byte[]{}, new byte[]{}))).append('=')
                    .append(URLEncoder.encode((String) data.get(key), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        conn.setDoOutput(true);
        // The writer uses the platform default charset, but URLEncoder output is plain ASCII, so
        // the bytes sent do not depend on it.
        OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());
        AdLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        out.write(sb.toString());
        out.flush();
        out.close();
        AdLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Waits for the server's reply. For an HTTP connection, an error status makes
        // getInputStream throw IOException, so the reply lines are not logged.
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = null;
        while ((line = in.readLine()) != null) {
            AdLogger.debug(LOG_TAG, line);
        }
        in.close();
    }

}
