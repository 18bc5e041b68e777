/*
 * Declares an asset's download calls. Start and resume take a quality and URL suffix; abort,
 * complete and info lookup take only the asset id.
 */
package app.api;

import ej.a_2;
import ej.t;

public interface DownloadApi {
    t requestStartDownload(String assetId, String quality, String urlSuffix);

    t requestResumeDownload(String assetId, String quality, String urlSuffix);

    a_2 requestAbortDownload(String assetId);

    a_2 requestCompleteDownload(String assetId);

    t requestDownloadInfo(String assetId);
}
