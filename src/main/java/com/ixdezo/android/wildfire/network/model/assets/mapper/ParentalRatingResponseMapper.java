/*
 * Formats a network ParentalRating as an age label by appending a plus sign to its value, so a
 * value of 16 becomes "16+".
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.wildfire.network.model.assets.ParentalRating;

import java.util.List;

import com.ixdezo.android.core.data.Mapper;

public final class ParentalRatingResponseMapper implements Mapper {
    @Override
    public Object mapSingle(Object o) {
        return mapSingle((ParentalRating) o);
    }

    public String mapSingle(ParentalRating source) {
        return source.getValue() + "+";
    }

    public List<String> mapList(List<? extends ParentalRating> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
