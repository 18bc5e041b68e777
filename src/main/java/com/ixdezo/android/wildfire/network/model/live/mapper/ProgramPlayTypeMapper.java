/*
 * Maps a program type string to a PlayType: only an exact, case-sensitive "ADVERTISEMENT" gives
 * AD, while any other value, null included, gives VIDEO.
 */
package com.ixdezo.android.wildfire.network.model.live.mapper;

import com.ixdezo.android.domain.model.live.epg.PlayType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

public final class ProgramPlayTypeMapper implements Mapper<String, PlayType> {

    @Override
    public List<PlayType> mapList(List<? extends String> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    @Override
    public PlayType mapSingle(String source) {
        return Intrinsics.areEqual(source, "ADVERTISEMENT") ? PlayType.AD : PlayType.VIDEO;
    }
}
