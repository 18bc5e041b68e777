/*
 * Builds a domain ContentGroup from a full group response that carries its assets. The group's VOD
 * list is converted by the injected AssetResponseMapper. The remaining fields either come from the
 * response or are fixed defaults that match ContentGroupInfoMapper. Unlike that mapper, this one
 * leaves the content-area id and the provider name null.
 */
package com.ixdezo.android.wildfire.network.model.content.mapper;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.ixdezo.android.wildfire.network.model.content.ContentGroupResponse;

import java.util.Collection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

public final class ContentGroupMapper implements Mapper<ContentGroupResponse, ContentGroup> {
    /**
     * Injected and required; the constructor rejects null.
     */
    private final AssetResponseMapper assetResponseMapper;

    public ContentGroupMapper(AssetResponseMapper assetResponseMapper) {
        Intrinsics.checkNotNullParameter(assetResponseMapper, "assetResponseMapper");
        this.assetResponseMapper = assetResponseMapper;
    }

    public ContentGroup mapSingle(ContentGroupResponse source) {
        Intrinsics.checkNotNullParameter(source, "source");

        String assetId = source.getAssetId();
        // A missing asset id becomes an empty string, so the group id is never null. The same
        // value is also passed as the twelfth argument.
        if (assetId == null) {
            assetId = "";
        }
        String name = source.getName();
        boolean isProtected = source.isProtected();
        ContentGroup.Type type = mapContentGroupType(source.getType());
        boolean playTrailer = source.getPlayTrailer();
        // The mapped assets are copied into a new mutable list rather than passed on as returned.
        List vodList = CollectionsKt.toMutableList((Collection) this.assetResponseMapper.mapList(source.getVodList()));

        return new ContentGroup(assetId, null, name, type, Boolean.valueOf(isProtected), 0, null, Boolean.valueOf(playTrailer),
                ContentGroup.AppearanceType.SIMPLE, vodList, ContentGroup.ImageAspectRatio.HORIZONTAL, assetId, true, false, "", "", null, null, null, null, false);
    }

    public List<ContentGroup> mapList(List<? extends ContentGroupResponse> resourceModels) {
        return Mapper.DefaultImpls.mapList(this, resourceModels);
    }

    /**
     * Same lookup as in ContentGroupInfoMapper: an exact name match over Type.values(), with OTHER
     * for null or unmatched strings. A change to one copy is not picked up by the other.
     */
    private final ContentGroup.Type mapContentGroupType(String type) {
        ContentGroup.Type resultType;
        ContentGroup.Type[] types = ContentGroup.Type.values();
        int i = 0;
        int length = types.length;

        while (true) {
            if (i >= length) {
                resultType = null;
                break;
            }
            ContentGroup.Type currentType = types[i];
            if (Intrinsics.areEqual(currentType.name(), type)) {
                resultType = currentType;
                break;
            }
            i++;
        }
        if (resultType == null) {
            resultType = ContentGroup.Type.OTHER;
        }
        return resultType;
    }
}
