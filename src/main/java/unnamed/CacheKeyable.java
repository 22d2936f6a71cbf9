/*
 * Download key holding a URL, a file name and a force flag. getCacheKey returns the file name, not
 * the URL, and returns null until setFileName is called.
 */
package unnamed;

public class CacheKeyable {

    private String url;
    private String fileName;
    private boolean forceDownload;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public String getCacheKey() {
        return fileName;
    }
}
