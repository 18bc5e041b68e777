/*
 * Serializable media-file model that adds a cache path, session id, asset id and local flag to
 * BaseMediaFile; the four-argument constructor sets only the asset id and local flag here.
 */
package ru.valvonex.models.files;

import java.io.Serializable;

import ru.valvonex.processor.Value;

public final class MediaFile extends BaseMediaFile implements Serializable {

    @Value
    public String cachePath;

    @Value
    public String sessionId;

    @Value(jsonKey = "mdrm_asset_id")
    public String mdrm_asset_id;

    @Value
    public boolean isLocal = false;

    public MediaFile() {
    }

    public MediaFile(String url, String sesId, String id, boolean isLocal) {
        super(url, sesId);
        mdrm_asset_id = id;
        this.isLocal = isLocal;
    }
}
