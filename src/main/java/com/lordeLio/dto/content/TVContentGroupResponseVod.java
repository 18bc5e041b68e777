/*
 * Jackson response for a content group whose "assets" array binds straight to a list of Vod, which
 * getAssetList and getAssetListResponse both return.
 */
package com.lordeLio.dto.content;

import com.ixdezo.android.wildfire.network.model.assets.Vod;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TVContentGroupResponseVod extends TVContentGroupResponse<Vod> {

    /**
     * Starts as an empty list, so the getters return a non-null list when the "assets" key is
     * absent.
     */
    @JsonProperty("assets")
    private final List<Vod> assetListResponse = CollectionsKt.emptyList();

    @Override
    public List<Vod> getAssetList() {
        return assetListResponse;
    }

    public final List<Vod> getAssetListResponse() {
        return assetListResponse;
    }
}
