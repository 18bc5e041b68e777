package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

/**
 * A VOD of an outside provider ("EXTERNAL_VOD"). It carries the Vod fields only and has no asset
 * type of its own.
 */
public class ExternalVod extends Vod {
    private static final JsonParcelable.Builder<ExternalVod> BUILDER = new JsonParcelable.Builder<ExternalVod>() {
        @Override
        public ExternalVod build(@NonNull String assetId) {
            return new ExternalVod(assetId);
        }

        @Override
        public Class<ExternalVod> getType() {
            return ExternalVod.class;
        }
    };

    ExternalVod(@NonNull String assetId) {
        super(assetId);
    }

    @JsonCreator
    protected static ExternalVod create(@JsonProperty("assetId") String assetId) {
        return JsonParcelable.get(assetId, BUILDER);
    }

    @Override
    public AssetType getType() {
        return AssetType.Unknown;
    }
}
