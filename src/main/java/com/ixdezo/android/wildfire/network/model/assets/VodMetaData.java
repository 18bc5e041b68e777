package com.ixdezo.android.wildfire.network.model.assets;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Playback metadata of a VOD: the thumbnail strip shown while seeking, given as a frame rate and a
 * URL pattern.
 */
public class VodMetaData {
    public static final VodMetaData Null = new VodMetaData();

    @JsonProperty("thumbnails")
    private Thumbnails mThumbnails = new Thumbnails();

    public Thumbnails thumbnails() {
        return mThumbnails;
    }

    public static class Thumbnails {
        @JsonProperty("fps")
        public int mFps;

        @JsonProperty("urlPattern")
        public String mUrlPattern = "";
    }
}
