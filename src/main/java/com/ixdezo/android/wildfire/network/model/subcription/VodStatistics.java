/*
 * Counts of catalogue content by kind, read from the JSON keys LIVE_CHANNEL, MOVIE, SERIES and
 * EPISODE, with boolean helpers that report which kinds are present. Each helper only compares
 * counts with zero, so any non-zero count, a negative one included, counts as present. The
 * no-argument constructor yields all zeros, and the setters let counts change after construction.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class VodStatistics {
    /**
     * Holds 0, the value the helpers test against, though they compare with a literal 0 rather
     * than this constant.
     */
    public static final int CONTENT_EMPTY = 0;
    public static final Companion Companion = new Companion(null);
    private int episodesCount;
    private int liveChannelsCount;
    private int moviesCount;
    private int seriesCount;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public VodStatistics() {
        // Mask 15 sets all four bits, so every count becomes 0 whatever values are passed.
        this(0, 0, 0, 0, 15, null);
    }

    public VodStatistics(@JsonProperty("LIVE_CHANNEL") int liveChannelsCount, @JsonProperty("MOVIE") int moviesCount, @JsonProperty("SERIES") int seriesCount, @JsonProperty("EPISODE") int episodesCount) {
        this.liveChannelsCount = liveChannelsCount;
        this.moviesCount = moviesCount;
        this.seriesCount = seriesCount;
        this.episodesCount = episodesCount;
    }

    // Bits of defaultsMask select which counts fall back to zero.
    public VodStatistics(int liveChannelsCount, int moviesCount, int seriesCount, int episodesCount, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : liveChannelsCount,
                (defaultsMask & 2) != 0 ? 0 : moviesCount,
                (defaultsMask & 4) != 0 ? 0 : seriesCount,
                (defaultsMask & 8) != 0 ? 0 : episodesCount);
    }

    public final int getEpisodesCount() {
        return this.episodesCount;
    }

    public final int getLiveChannelsCount() {
        return this.liveChannelsCount;
    }

    public final int getMoviesCount() {
        return this.moviesCount;
    }

    public final int getSeriesCount() {
        return this.seriesCount;
    }

    /**
     * Both counts must be non-zero: channels 3, movies 0, series 2 gives false here but true from
     * isChannelsAndSeriesExist.
     */
    public final boolean isChannelsAndMoviesExist() {
        if (this.liveChannelsCount == 0 || this.moviesCount == 0) {
            return false;
        }
        return true;
    }

    public final boolean isChannelsAndSeriesExist() {
        if (this.liveChannelsCount == 0 || this.seriesCount == 0) {
            return false;
        }
        return true;
    }

    /**
     * episodesCount is not checked, so channels 0, movies 0, series 0 with episodes 7 still
     * reports empty; a single non-zero count among the other three makes it false.
     */
    public final boolean isContentEmpty() {
        if (this.liveChannelsCount == 0 && this.moviesCount == 0 && this.seriesCount == 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when movies and series are both non-zero; the channel count plays no part.
     */
    public final boolean isMoviesAndSeriesExist() {
        if (this.moviesCount == 0 || this.seriesCount == 0) {
            return false;
        }
        return true;
    }

    public final boolean isMoviesExist() {
        if (this.moviesCount != 0) {
            return true;
        }
        return false;
    }

    public final boolean isSeriesExist() {
        if (this.seriesCount != 0) {
            return true;
        }
        return false;
    }

    public final boolean isTVChannelsExist() {
        if (this.liveChannelsCount != 0) {
            return true;
        }
        return false;
    }

    public final void setEpisodesCount(int episodesCount) {
        this.episodesCount = episodesCount;
    }

    public final void setLiveChannelsCount(int liveChannelsCount) {
        this.liveChannelsCount = liveChannelsCount;
    }

    public final void setMoviesCount(int moviesCount) {
        this.moviesCount = moviesCount;
    }

    public final void setSeriesCount(int seriesCount) {
        this.seriesCount = seriesCount;
    }
}
