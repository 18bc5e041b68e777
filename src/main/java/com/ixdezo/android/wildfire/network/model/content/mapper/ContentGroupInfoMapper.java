/*
 * Builds a domain ContentGroup from a lighter group-info response. Only the identity, area, name,
 * protection, type, provider and trailer fields come from the response. Every other constructor
 * argument is a fixed default, including an empty asset list, SIMPLE appearance and HORIZONTAL
 * aspect ratio. The type string is resolved by mapContentGroupType.
 */
package com.ixdezo.android.wildfire.network.model.content.mapper;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.wildfire.network.model.content.ContentGroupInfoResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

public final class ContentGroupInfoMapper implements Mapper<ContentGroupInfoResponse, ContentGroup> {
    public ContentGroup mapSingle(ContentGroupInfoResponse source) {
        Intrinsics.checkNotNullParameter(source, "source");

        String id = source.getId();
        String contentAreaId = source.getContentAreaId();
        String name = source.getName();
        boolean isProtected = source.isProtected();
        ContentGroup.Type contentGroupType = mapContentGroupType(source.getType());
        String providerName = source.getProviderName();
        boolean playTrailer = source.getPlayTrailer();

        // The id is passed twice, as the first and the twelfth argument. The 0, the booleans, the
        // empty strings and the nulls are the same constants for every group.
        return new ContentGroup(id, contentAreaId, name, contentGroupType, Boolean.valueOf(isProtected), 0, providerName, Boolean.valueOf(playTrailer),
                ContentGroup.AppearanceType.SIMPLE, new ArrayList<>(), ContentGroup.ImageAspectRatio.HORIZONTAL, id, true, false, "", "", null, null, null, null, false);
    }

    public List<ContentGroup> mapList(List<? extends ContentGroupInfoResponse> resourceModels) {
        return Mapper.DefaultImpls.mapList(this, resourceModels);
    }

    /**
     * Searches all Type constants in order for an exact, case-sensitive name match. A null,
     * unknown or differently cased string matches nothing and yields OTHER.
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
