/*
 * Jackson response for a content group whose "assets" array binds to a list of Asset, which
 * getAssetList and getAssetListResponse both return.
 */
package com.lordeLio.dto.content;

import com.ixdezo.android.wildfire.network.model.assets.Asset;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TVContentGroupResponseAssets extends TVContentGroupResponse<Asset> {

    /**
     * Starts as an empty list, so both getters return a non-null list when the response has no
     * "assets" key.
     */
    @JsonProperty("assets")
    private final List<Asset> assetListResponse = CollectionsKt.emptyList();

    @Override
    public List<Asset> getAssetList() {
        return assetListResponse;
    }

    public final List<Asset> getAssetListResponse() {
        return assetListResponse;
    }
}
