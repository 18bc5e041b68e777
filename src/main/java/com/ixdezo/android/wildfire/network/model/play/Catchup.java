/*
 * Holds a catchup playback response read by Jackson: the stream URI, a DRM flag, a start offset
 * and a heartbeat interval. Companion.getNull hands out one shared instance built by the
 * no-argument constructor.
 */
package com.ixdezo.android.wildfire.network.model.play;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Catchup extends JsonParcelable {

    @JsonProperty("drmRequired")
    private boolean drmRequired;
    @JsonProperty("playingKeepAliveSeconds")
    private int lastLocationHeartBeat;
    @JsonProperty("offset")
    private int offset;
    @JsonProperty("uri")
    private final String uri;
    private static final Catchup Null = new Catchup();
    public static final Companion Companion = new Companion(null);

    /**
     * Starts with an empty URI and false or zero for the rest, which is also the state of the
     * shared Null instance.
     */
    public Catchup() {
        this.uri = "";
    }

    public final boolean getDrmRequired() {
        return this.drmRequired;
    }

    public final int getLastLocationHeartBeat() {
        return this.lastLocationHeartBeat;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final String getUri() {
        return this.uri;
    }

    public static final class Companion {

        private Companion() {
        }

        public final Catchup getNull() {
            return Catchup.Null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
