/*
 * Kinds of asset, each paired with a JSON name and a numeric gaValue. Jackson reads a type through
 * fromJson and writes it back through getJsonName. gaValue is not unique: TvShow and TvEpisode
 * share 3, and Unknown and Crew share -1.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum AssetType {
    Unknown(-1, ""),
    Movie(2, "MOVIE"),

    TvShow(3, "SERIES"),

    TvEpisode(3, "EPISODE"),

    YouTubeAsset(4, "YOUTUBE"),

    LiveChannel(0, "LIVE_CHANNEL"),

    Crew(-1, "CREW"),

    Trailer(2, "TRAILER");

    public final int gaValue;
    public final String jsonName;

    AssetType(int gaValue, String jsonName) {
        this.gaValue = gaValue;
        this.jsonName = jsonName;
    }

    @JsonCreator
    public static AssetType fromJson(String type) {
        // Matching ignores case, so "movie" and "MOVIE" both give Movie; null or any unmatched
        // name falls through to Unknown.
        for (AssetType type1 : values()) {
            if (type1.jsonName.equalsIgnoreCase(type)) {
                return type1;
            }
        }
        return Unknown;
    }

    public boolean isVod() {
        // True only for Movie, TvShow and TvEpisode; YouTubeAsset, Trailer, LiveChannel and Crew
        // are not counted as VOD.
        return jsonName.equals(Movie.jsonName) || jsonName.equals(TvShow.jsonName) || jsonName.equals(TvEpisode.jsonName);
    }

    @JsonValue
    public String getJsonName() {
        return jsonName;
    }
}
