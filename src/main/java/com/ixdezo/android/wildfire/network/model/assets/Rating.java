/*
 * Holds one provider's numeric rating for an asset, read from JSON, with Null as a blank instance.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Rating {
    public static final Rating Null = new Rating();

    @JsonProperty("movieId")
    protected String mAssetId = "";
    @JsonProperty("movieRating")
    protected double mValue = 0;
    @JsonProperty("ratingProviderType")
    protected RatingProvider mProvider = RatingProvider.Unknown;

    public boolean isValid() {
        // Only the asset id is checked, so a rating of 0 from an Unknown provider still counts as
        // valid.
        return !TextUtils.isEmpty(mAssetId);
    }

    public String getAssetId() {
        return mAssetId;
    }

    public RatingProvider getProvider() {
        return mProvider;
    }

    public double getValue() {
        return mValue;
    }
}
