/*
 * Holds one season of a show as number, name and plot, plus a back reference to its TvShow that
 * Jackson skips and TvShow.setSeasons assigns.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TvSeason {
    public static final TvSeason Null = new TvSeason();

    @JsonIgnore
    protected TvShow mTvShow = TvShow.Null;

    @JsonProperty("number")
    protected int mNumber = 0;

    @JsonProperty("name")
    protected String mName = "";

    @JsonProperty("plot")
    protected String mPlot = "";

    public static TvSeason cast(@Nullable Object object) {
        return (object instanceof TvSeason) ? (TvSeason) object : Null;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Seasons are equal by number alone, which matches hashCode, so seasons of different shows
        // that share a number are equal.
        return (object instanceof TvSeason) && (((TvSeason) object).getNumber() == mNumber);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isValid() {
        return mTvShow.isValid();
    }

    public boolean setNameIfEmpty(String name) {
        // Only a null or empty name is replaced, and the return value tells whether the
        // replacement happened.
        if (TextUtils.isEmpty(mName)) {
            mName = name;
            return true;
        }
        return false;
    }

    public String getName() {
        return mName;
    }

    public int getNumber() {
        return mNumber;
    }

    public String getPlot() {
        return mPlot;
    }

    public TvShow getTvShow() {
        return mTvShow;
    }

    @Override
    public int hashCode() {
        return mNumber;
    }
}
