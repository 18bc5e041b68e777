/*
 * Exposes a fixed tag string for downloads through a static getter; the class holds no state.
 */
package app.downloads.data;

public abstract class DownloadTag {
    private static final String DOWNLOAD_TAG = "DOWNLOAD";

    public static final String getDownloadTag() {
        return DOWNLOAD_TAG;
    }
}
