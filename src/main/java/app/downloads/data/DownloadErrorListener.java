/*
 * Callback receiving the id of a failed download together with the error raised for it.
 */
package app.downloads.data;

public interface DownloadErrorListener {
    void onDownloadError(String downloadId, Throwable downloadError);
}
