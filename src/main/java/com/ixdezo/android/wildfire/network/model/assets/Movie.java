/*
 * Models a movie asset that Jackson fills from JSON on an instance from JsonParcelable.get with
 * this BUILDER. It adds duration, resume position, purchase and geo flags, metadata, ad settings
 * and audio track choices to the Vod base. Ads are looked up by name in a map that defaults to
 * empty, and hasTrailer scans the inherited stream set for a trailer.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdezo.android.wildfire.network.model.play.AudioTrackMediaSource;
import com.ixdezo.android.wildfire.network.model.play.Stream;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.network.model.play.StreamType;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Movie extends Vod {
    public static final JsonParcelable.Builder<Movie> BUILDER = new JsonParcelable.Builder<Movie>() {
        @Override
        public Movie build(@NonNull String assetId) {
            return new Movie(assetId);
        }

        @Override
        public Class<Movie> getType() {
            return Movie.class;
        }
    };

    @NonNull
    public static final Movie Null = new Movie("");
    @JsonProperty("duration")
    protected int mDuration = 0;
    @JsonProperty("lastLocation")
    protected int mLastLocation = -1;
    @JsonProperty("purchaseBlocked")
    protected boolean mPurchaseBlocked = false;
    @JsonProperty("isGeoBlocked")
    protected boolean mGeoBlocked = false;
    @JsonProperty("internal.drm_required")
    protected boolean mDrmRequired = true;
    @JsonProperty("vodMetaData")
    protected VodMetaData mVodMetaData = VodMetaData.Null;
    @JsonProperty("internal.ad_provider_url")
    protected String mAdProviderUrl = "";
    @JsonProperty("internal.ads")
    protected Map<String, String> mAds = Collections.emptyMap();

    @Nullable
    @JsonProperty("audioTrackLanguageCode")
    protected String audioTrackLanguageCode = null;

    @JsonProperty("mediaSourceAudioTrackLanguages")
    protected List<AudioTrackMediaSource> mediaSourceAudioTrackLanguages = Collections.emptyList();

    @Nullable
    @JsonProperty("fastForwardingCatchUpEnabled")
    private Boolean fastForwardingCatchUpEnabled = true;

    Movie(@NonNull String assetId) {
        super(assetId);
    }

    @NonNull
    @JsonCreator
    protected static Movie create(
            @NonNull @JsonProperty("assetId") String assetId) {
        return JsonParcelable.get(assetId, BUILDER);
    }

    public String getAd(String adName) {
        // Returns null when no ad is stored under adName.
        return mAds.get(adName);
    }

    @NonNull
    @Override
    public AssetType getType() {
        return AssetType.Movie;
    }

    public boolean hasAds() {
        return !mAds.isEmpty();
    }

    public boolean hasTrailer() {
        // Reads the streams field inherited from Vod into a local; a null set means there is no
        // trailer.
        Set<Stream> streams = this.streams;
        if (streams == null) {
            return false;
        }

        for (Stream stream : streams) {
            // The first stream whose type is Trailer ends the scan with true.
            if (stream.getType() == StreamType.Trailer) {
                return true;
            }
        }
        return false;
    }

    public String getAdProviderUrl() {
        return mAdProviderUrl;
    }

    @Nullable
    public String getAudioTrackLanguageCode() {
        return audioTrackLanguageCode;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    @Nullable
    public Boolean getFastForwardingCatchUpEnabled() {
        return fastForwardingCatchUpEnabled;
    }

    public int getLastLocation() {
        return mLastLocation;
    }

    public List<AudioTrackMediaSource> getMediaSourceAudioTrackLanguages() {
        return mediaSourceAudioTrackLanguages;
    }

    @NonNull
    public VodMetaData getVodMetaData() {
        return mVodMetaData;
    }

    public boolean isDrmRequired() {
        return mDrmRequired;
    }

    public boolean isGeoBlocked() {
        return mGeoBlocked;
    }

    @Override
    public void setFastForwardingCatchUpEnabled(@Nullable Boolean fastForwardingCatchUpEnabled) {
        this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
    }

    public void setPurchaseBlocked(boolean purchaseBlocked) {
        mPurchaseBlocked = purchaseBlocked;
    }
}
