/*
 * Models a series episode as a Movie with added season, episode and series fields and a
 * closing-credits start. Jackson fills these on an instance from JsonParcelable.get with this
 * BUILDER.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

public class TvEpisode extends Movie {

    public static final JsonParcelable.Builder<TvEpisode> BUILDER = new JsonParcelable.Builder<TvEpisode>() {
        @Override
        public TvEpisode build(@NonNull String assetId) {
            return new TvEpisode(assetId);
        }

        @Override
        public Class<TvEpisode> getType() {
            return TvEpisode.class;
        }
    };
    /**
     * Placeholder with an empty asset id, also returned by cast for anything that is not an
     * episode.
     */
    public static final TvEpisode Null = new TvEpisode("");

    @JsonProperty("seasonNumber")
    protected int mSeasonNumber = 0;
    @JsonProperty("episodeNumber")
    protected int mEpisodeNumber = 0;
    @JsonProperty("seriesId")
    protected String mTvShowId = "";
    @JsonProperty("seriesName")
    protected String mTvShowName = "";
    @JsonProperty("closingCreditsStart")
    protected int closingCreditsStart = 0;

    TvEpisode(@NonNull String assetId) {
        super(assetId);
    }

    public static TvEpisode cast(@Nullable Object object) {
        // Never returns null: a null argument or any non-TvEpisode, including a plain Movie,
        // yields Null.
        return (object instanceof TvEpisode) ? (TvEpisode) object : Null;
    }

    @NonNull
    @JsonCreator
    protected static TvEpisode create(@NonNull @JsonProperty("assetId") String assetId) {
        // Same creation path as Movie.create, but with the TvEpisode builder so that the instance
        // is of this subclass.
        return JsonParcelable.get(assetId, BUILDER);
    }

    @NonNull
    @Override
    public AssetType getType() {
        // Reports TvEpisode instead of the Movie type it would otherwise inherit.
        return AssetType.TvEpisode;
    }

    public int getClosingCreditsStart() {
        return closingCreditsStart;
    }

    public int getEpisodeNumber() {
        return mEpisodeNumber;
    }

    public int getSeasonNumber() {
        return mSeasonNumber;
    }

    public String getTvShowId() {
        return mTvShowId;
    }

    public String getTvShowName() {
        return mTvShowName;
    }

    public void setClosingCreditsStart(int closingCreditsStart) {
        this.closingCreditsStart = closingCreditsStart;
    }
}
