/*
 * Converts an EpgEntity response into a domain EpgItem, building each Program with the EPG's ID
 * and channel ID copied in and its play type resolved through the injected ProgramPlayTypeMapper.
 * mapSingle drives the work by handing the entity's ID, channel and program list to mapPrograms,
 * and mapList runs mapSingle on each element through the Mapper default.
 */
package com.ixdezo.android.wildfire.network.model.live.mapper;

import com.ixdezo.android.domain.model.live.epg.ProgramId;
import com.ixdezo.android.wildfire.network.model.live.EpgEntity;
import com.ixdezo.android.wildfire.network.model.live.ProgramEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

import com.ixdezo.android.domain.model.live.epg.EpgItem;
import com.ixdezo.android.domain.model.live.epg.Program;

/**
 * Maps an EPG response into the domain EpgItem and turns each of its programs into a Program tied to
 * this EPG's ID and channel.
 */
public final class EpgResponseMapper implements Mapper<EpgEntity, EpgItem> {

    /**
     * Resolves each program's raw type string into a PlayType: "ADVERTISEMENT" gives AD and
     * anything else gives VIDEO.
     */
    private final ProgramPlayTypeMapper programPlayTypeMapper;

    public EpgResponseMapper(ProgramPlayTypeMapper programPlayTypeMapper) {
        Intrinsics.checkNotNullParameter(programPlayTypeMapper, "programPlayTypeMapper");
        this.programPlayTypeMapper = programPlayTypeMapper;
    }

    /**
     * Keeps input order and yields one Program per entity; an empty list returns early, before
     * first() is reached, since first() throws on an empty list.
     */
    private final List<Program> mapPrograms(String epgId, String channelId, List<ProgramEntity> list) {
        String assetId;
        if (list.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // The first program of the EPG is marked as the current one
        assetId = ((ProgramEntity) CollectionsKt.first((List) list)).getAssetId();
        // The capacity hint is the list size; collectionSizeOrDefault uses 10 only for iterables
        // that are not Collections.
        ArrayList programs = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProgramEntity programEntity : list) {
            // ProgramId pairs asset ID with start time, so the same asset airing twice gets two
            // distinct IDs. The current flag compares asset IDs only, so a later program that
            // repeats the first program's asset is flagged as current too.
            programs.add(
                    new Program(
                            new ProgramId(programEntity.getAssetId(), programEntity.getStartTime()),
                            channelId,
                            programEntity.getStartTime(),
                            programEntity.getFinishTime(),
                            programEntity.getDurationMinutes(),
                            programEntity.getTitle(),
                            programEntity.getDescription(),
                            false,
                            false,
                            false,
                            epgId,
                            Intrinsics.areEqual(programEntity.getAssetId(), assetId),
                            this.programPlayTypeMapper.mapSingle(programEntity.getType())));
        }
        return programs;
    }

    @Override
    public List<EpgItem> mapList(List<? extends EpgEntity> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    @Override
    public EpgItem mapSingle(EpgEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String id = source.getId();
        long date = source.getDate();
        List<Program> programs = mapPrograms(source.getId(), source.getChannelId(), source.getPrograms());
        // Only ID, date and programs come from the response; the two false flags are fixed
        // defaults.
        return new EpgItem(id, date, false, false, programs);
    }
}
