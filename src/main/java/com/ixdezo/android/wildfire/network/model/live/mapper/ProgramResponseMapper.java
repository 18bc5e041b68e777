/*
 * Converts a single ProgramEntity into a domain Program outside any EPG, using
 * ProgramPlayTypeMapper for the play type; mapList maps each element through mapSingle.
 */
package com.ixdezo.android.wildfire.network.model.live.mapper;

import com.ixdezo.android.domain.model.live.epg.ProgramId;
import com.ixdezo.android.wildfire.network.model.live.ProgramEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

import com.ixdezo.android.domain.model.live.epg.Program;

public final class ProgramResponseMapper implements Mapper<ProgramEntity, Program> {

    private final ProgramPlayTypeMapper programPlayTypeMapper;

    public ProgramResponseMapper(ProgramPlayTypeMapper programPlayTypeMapper) {
        Intrinsics.checkNotNullParameter(programPlayTypeMapper, "programPlayTypeMapper");
        this.programPlayTypeMapper = programPlayTypeMapper;
    }

    @Override
    public List<Program> mapList(List<? extends ProgramEntity> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    @Override
    public Program mapSingle(ProgramEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The ProgramId is built the same way as in EpgResponseMapper. The asset ID fills the slot
        // that the EPG path fills with the channel ID, the EPG ID slot gets an empty string, and
        // the current flag is always false, so these Programs carry no EPG linkage.
        return new Program(
                new ProgramId(source.getAssetId(), source.getStartTime()),
                source.getAssetId(),
                source.getStartTime(),
                source.getFinishTime(),
                source.getDurationMinutes(),
                source.getTitle(),
                source.getDescription(),
                false,
                false,
                false,
                "",
                false,
                this.programPlayTypeMapper.mapSingle(source.getType()));
    }
}
