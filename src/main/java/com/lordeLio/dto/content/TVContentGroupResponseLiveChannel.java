/*
 * Jackson response for a content group whose "assets" array binds to a list of LiveChannel, which
 * getAssetList and getAssetListResponse both return.
 */
package com.lordeLio.dto.content;

import com.ixdezo.android.wildfire.network.model.assets.LiveChannel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TVContentGroupResponseLiveChannel extends TVContentGroupResponse<LiveChannel> {

    /**
     * Starts as an empty list, so the getters return a non-null list when the "assets" key is
     * absent.
     */
    @JsonProperty("assets")
    private final List<LiveChannel> assetListResponse = CollectionsKt.emptyList();

    @Override
    public List<LiveChannel> getAssetList() {
        return assetListResponse;
    }

    public final List<LiveChannel> getAssetListResponse() {
        return assetListResponse;
    }
}
