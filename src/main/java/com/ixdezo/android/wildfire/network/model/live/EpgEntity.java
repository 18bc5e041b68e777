/*
 * Holds the programme guide that Jackson deserializes for one channel and date, with the
 * programmes kept in a list of ProgramEntity. id and channelId have no initial value, and their
 * getters throw UninitializedPropertyAccessException until a value is set. The setters for id,
 * channelId and programs reject null through checkNotNullParameter.
 */
package com.ixdezo.android.wildfire.network.model.live;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EpgEntity {
    @JsonProperty("id")
    public String id;

    /**
     * The JSON key channelAssetId fills the field named channelId.
     */
    @JsonProperty("channelAssetId")
    public String channelId;

    /**
     * A primitive long, so it stays 0 when the key is absent.
     */
    @JsonProperty("date")
    private long date;

    @JsonProperty("programList")
    private List<ProgramEntity> programs = CollectionsKt.emptyList();

    public final String getChannelId() {
        String channelId = this.channelId;
        if (channelId != null) {
            return channelId;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below never runs;
        // it only satisfies the declared return type.
        Intrinsics.throwUninitializedPropertyAccessException("channelId");
        return null;
    }

    public final String getId() {
        String id = this.id;
        if (id != null) {
            return id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        return null;
    }

    public final long getDate() {
        return this.date;
    }

    public final List<ProgramEntity> getPrograms() {
        return this.programs;
    }

    public final void setChannelId(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPrograms(List<ProgramEntity> programs) {
        Intrinsics.checkNotNullParameter(programs, "<set-?>");
        this.programs = programs;
    }
}
