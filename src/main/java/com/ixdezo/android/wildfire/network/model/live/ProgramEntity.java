/*
 * Describes one programme in a channel's guide as Jackson reads it from JSON, with asset id,
 * title, description, start and finish values, a duration and a type. assetId has no initial
 * value, and its getter throws UninitializedPropertyAccessException until it is set. title and
 * description start as non-null empty strings, and their setters reject null. type is the only
 * field whose setter accepts null.
 */
package com.ixdezo.android.wildfire.network.model.live;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramEntity {
    @JsonProperty("assetId")
    public String assetId;

    @JsonProperty("title")
    private String title = "";

    /**
     * The JSON key is desc, while the field and its accessors use description.
     */
    @JsonProperty("desc")
    private String description = "";

    /**
     * Both start and finish are primitive longs that default to 0 when missing. Nothing here
     * checks that finish comes after start.
     */
    @JsonProperty("start")
    private long startTime;

    @JsonProperty("finish")
    private long finishTime;

    /**
     * Stored as its own JSON value and never derived from start and finish, so it can disagree
     * with them.
     */
    @JsonProperty("duration")
    private int durationMinutes;

    /**
     * type has no default and no null check, so getType can return null.
     */
    @JsonProperty("type")
    private String type;

    public final String getAssetId() {
        String assetId = this.assetId;
        if (assetId != null) {
            return assetId;
        }
        // The intrinsic always throws, so the return null that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("assetId");
        return null;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDurationMinutes() {
        return this.durationMinutes;
    }

    public final long getFinishTime() {
        return this.finishTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAssetId(String assetId) {
        Intrinsics.checkNotNullParameter(assetId, "<set-?>");
        this.assetId = assetId;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public final void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
