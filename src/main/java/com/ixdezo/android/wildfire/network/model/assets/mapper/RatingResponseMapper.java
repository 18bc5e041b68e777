/*
 * Converts a network Rating into an AssetRating that pairs the rating provider's enum constant
 * name with the rating value.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.wildfire.network.model.assets.Rating;

import java.util.List;

import assetinfo.AssetRating;

import com.ixdezo.android.core.data.Mapper;

public final class RatingResponseMapper implements Mapper {
    @Override
    public Object mapSingle(Object o) {
        return mapSingle((Rating) o);
    }

    public AssetRating mapSingle(Rating source) {
        // name() returns the declared constant name, so renaming a Rating provider constant
        // changes the string that is produced.
        return new AssetRating(source.getProvider().name(), source.getValue());
    }

    public List<AssetRating> mapList(List<? extends Rating> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
