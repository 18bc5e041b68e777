/*
 * Turns VodMetaData into ThumbnailMetaData by copying the thumbnail URL pattern and its frame
 * rate.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.wildfire.network.model.assets.VodMetaData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import asset.ThumbnailMetaData;

import com.ixdezo.android.core.data.Mapper;

public final class VodMetaDataResponseMapper implements Mapper<VodMetaData, ThumbnailMetaData> {
    public ThumbnailMetaData mapSingle(VodMetaData source) {
        // The frame rate becomes text through String.valueOf, the list argument is always empty,
        // and thumbnails() must not return null.
        return new ThumbnailMetaData(CollectionsKt.emptyList(), String.valueOf(source.thumbnails().mFps), source.thumbnails().mUrlPattern);
    }

    public List<ThumbnailMetaData> mapList(List<? extends VodMetaData> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
