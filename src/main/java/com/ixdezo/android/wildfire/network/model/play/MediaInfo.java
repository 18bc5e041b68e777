package com.ixdezo.android.wildfire.network.model.play;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

/**
 * What the play and download calls return: the streams of a VOD, or the single URL of a live
 * channel, with the DRM flag and the interval at which the player reports its position.
 */
public class MediaInfo {
    @JsonProperty("media")
    public Set<Stream> streams;

    @JsonProperty("liveChannelUrl")
    public String liveChannelUrl = "";

    @JsonProperty("drmRequired")
    public boolean drmRequired;

    @JsonProperty("lastLocationHeartBeat")
    public Integer lastLocationHeartBeat;
}
