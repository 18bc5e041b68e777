/*
 * Maps a sorting entity to a domain Sorting by copying its id and display name. List mapping goes
 * through the Mapper interface's default implementation.
 */
package com.ixdezo.android.wildfire.network.model.filter.mapper;

import tv.oneplusone.core.model.filter.Sorting;
import com.ixdezo.android.wildfire.network.model.filter.SortingEntity;

import java.util.List;

import com.ixdezo.android.core.data.Mapper;

public final class SortingMapper implements Mapper<SortingEntity, Sorting> {

    @Override
    public Sorting mapSingle(SortingEntity source) {
        return new Sorting(source.getId(), source.getDisplayName());
    }

    @Override
    public List<Sorting> mapList(List<? extends SortingEntity> sources) {
        return Mapper.DefaultImpls.mapList(this, sources);
    }
}
