/*
 * Jackson response for a content group whose "assets" value binds to a pageable wrapper rather
 * than a plain array; getAssetList takes the Vod list out of that wrapper.
 */
package com.lordeLio.dto.content;

import com.ixdezo.android.wildfire.network.model.assets.Vod;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TVContentGroupResponseV1 extends TVContentGroupResponse<Vod> {

    @JsonProperty("assets")
    private PageableListAssets<Vod> pageableListAssets;

    /**
     * Returns an empty list when either the wrapper or its Vod list is null, so callers never
     * receive null from this method.
     */
    @Override
    public List<Vod> getAssetList() {
        PageableListAssets<Vod> pageableAssets = pageableListAssets;
        if (pageableAssets != null) {
            List<Vod> vods = pageableAssets.getVodList();
            if (vods != null) {
                return vods;
            }
        }

        return CollectionsKt.emptyList();
    }

    public final PageableListAssets<Vod> getPageableListAssets() {
        return pageableListAssets;
    }

    /**
     * Replaces the whole wrapper; passing null makes getAssetList return an empty list.
     */
    public final void setPageableListAssets(PageableListAssets<Vod> pageableListAssets) {
        this.pageableListAssets = pageableListAssets;
    }
}
