/*
 * Models a TV series asset that Jackson fills on an instance from JsonParcelable.get with this
 * BUILDER. The lastViewed JSON object is split into the last season, episode, asset id and
 * position fields. The seasons list is stored after each season receives a back reference to this
 * show, and findSeasonByNumber and getSeasons read that list. An update action kept only in memory
 * can be set and read by callers.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public class TvShow extends Vod {

    public static final JsonParcelable.Builder<TvShow> BUILDER = new JsonParcelable.Builder<TvShow>() {
        @Override
        public TvShow build(@NonNull String assetId) {
            return new TvShow(assetId);
        }

        @Override
        public Class<TvShow> getType() {
            return TvShow.class;
        }
    };
    /**
     * Placeholder with an empty asset id, also returned by cast for any object that is not a
     * TvShow.
     */
    public static final TvShow Null = new TvShow("");

    /**
     * These four fields carry no explicit JSON name, so Jackson maps them under their field names;
     * the lastViewed setter also writes them.
     */
    @JsonProperty
    protected int mLastSeasonNumber = -1;
    @JsonProperty
    protected int mLastEpisodeNumber = -1;
    @JsonProperty
    protected String mLastAssetId;
    @JsonProperty
    protected int mLastViewedLastLocation = 0;
    @JsonProperty("duration")
    protected int mDuration = 0;
    @JsonProperty("lastLocation")
    protected int mLastLocation = -1;
    @JsonProperty("drm_required")
    protected boolean mDrmRequired = true;
    @JsonProperty("seasons")
    private List<TvSeason> mSeasons;

    @JsonIgnore
    private int mUpdateTvShowAction = UpdateAction.None;

    TvShow(@NonNull String assetId) {
        super(assetId);
    }

    public static TvShow cast(@Nullable Object object) {
        return (object instanceof TvShow) ? (TvShow) object : Null;
    }

    @NonNull
    @JsonCreator
    protected static TvShow create(@NonNull @JsonProperty("assetId") String assetId) {
        return JsonParcelable.get(assetId, BUILDER);
    }

    @JsonProperty("lastViewed")
    private void setLastViewed(@NonNull ObjectNode root) {
        // path returns a missing node for an absent key, and asInt or asText then return the
        // current value, so only keys that are present change anything. For example, an object
        // with only seasonNumber 2 sets that field and leaves the episode, asset id and position
        // as they were.
        mLastSeasonNumber = root.path("seasonNumber").asInt(mLastSeasonNumber);
        mLastEpisodeNumber = root.path("episodeNumber").asInt(mLastEpisodeNumber);
        mLastAssetId = root.path("assetId").asText(mLastAssetId);
        mLastViewedLastLocation = root.path("lastLocation").asInt(mLastViewedLastLocation);
    }

    @JsonProperty("seasons")
    private void setSeasons(@NonNull List<TvSeason> seasons) {
        // Each season gets this show as its back reference before the list is stored, so
        // TvSeason.isValid and getTvShow see the owning show.
        for (TvSeason season : seasons) {
            season.mTvShow = this;
        }
        // The list is kept as passed, not copied.
        mSeasons = seasons;
    }

    /**
     * Returns the season with the given number, the first season if none matches,
     * or {@link TvSeason#Null} if there are no seasons.
     */
    @NonNull
    public TvSeason findSeasonByNumber(int seasonNumber) {
        // A seasons list that was never set counts as having no seasons, the same as an empty one.
        if (mSeasons == null || mSeasons.isEmpty()) {
            return TvSeason.Null;
        }
        for (TvSeason season : getSeasons()) {
            if (season.getNumber() == seasonNumber) {
                return season;
            }
        }
        // For example, with seasons numbered 1 and 2, a search for 5 gives whichever season sits
        // first in the list.
        return mSeasons.get(0);
    }

    @NonNull
    public List<TvSeason> getSeasons() {
        if (mSeasons != null) {
            return mSeasons;
        }
        // Returns an immutable empty list when seasons were never set.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public AssetType getType() {
        return AssetType.TvShow;
    }

    @NonNull
    @Override
    public String toString() {
        return "TvShow{" +
                "mLastSeasonNumber=" + mLastSeasonNumber +
                ", mLastEpisodeNumber=" + mLastEpisodeNumber +
                ", mSeasons=" + mSeasons +
                ", mUpdateTvShowAction=" + mUpdateTvShowAction +
                '}';
    }

    public int getDuration() {
        return mDuration;
    }

    @Nullable
    public String getLastAssetId() {
        return mLastAssetId;
    }

    public int getLastEpisodeNumber() {
        return mLastEpisodeNumber;
    }

    public int getLastLocation() {
        return mLastLocation;
    }

    public int getLastSeasonNumber() {
        return mLastSeasonNumber;
    }

    public int getLastViewedLastLocation() {
        return mLastViewedLastLocation;
    }

    public int getUpdateAction() {
        return mUpdateTvShowAction;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isDrmRequired() {
        return mDrmRequired;
    }

    public void setDrmRequired(boolean drmRequired) {
        mDrmRequired = drmRequired;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setLastEpisodeNumber(int lastEpisodeNumber) {
        mLastEpisodeNumber = lastEpisodeNumber;
    }

    public void setLastLocation(int lastLocation) {
        mLastLocation = lastLocation;
    }

    public void setLastSeasonNumber(int lastSeasonNumber) {
        mLastSeasonNumber = lastSeasonNumber;
    }

    public void setUpdateTvShowAction(int updateTvShowAction) {
        mUpdateTvShowAction = updateTvShowAction;
    }

    /**
     * Lint-checked constants for the update action; the int setter itself accepts any value.
     */
    @IntDef({UpdateAction.Current, UpdateAction.FetchNext, UpdateAction.None})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateAction {
        int None = 0;
        int Current = 1;
        int FetchNext = 2;
    }
}
