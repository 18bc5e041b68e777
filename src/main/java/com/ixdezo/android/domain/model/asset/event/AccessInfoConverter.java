/*
 * Converts an AssetAccessInfo to and from a JSON string using one Gson instance; a null string
 * reads back as null without reaching Gson.
 */
package com.ixdezo.android.domain.model.asset.event;

import com.google.gson.Gson;
import com.ixdezo.android.domain.model.asset.AssetAccessInfo;

public final class AccessInfoConverter {
    private final Gson gson = new Gson();

    public final String fromAccessInfoDto(AssetAccessInfo dto) {
        return gson.toJson(dto);
    }

    public final AssetAccessInfo toAccessInfoDto(String value) {
        if (value != null) return gson.fromJson(value, AssetAccessInfo.class);
        return null;
    }
}
