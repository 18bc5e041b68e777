/*
 * Jackson model of a sport event asset. Jackson gets each instance from the @JsonCreator factory,
 * which passes the asset id and BUILDER to JsonParcelable.get. Jackson then fills the annotated
 * fields on that instance. The getters return the fields as read, so the nullable ones stay null
 * when their key is absent, while participants and broadcastState keep their starting values.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.domain.model.asset.PlayOptions;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import java.util.Collections;
import java.util.List;

/**
 * A sport event ("SPORT_EVENT"): the Vod fields plus its airing time, place, participants, the
 * channel program that carries it and who may watch it.
 */
public class SportEventResponse extends Vod {
    /**
     * Lets JsonParcelable create a new instance for an asset id and learn the class it belongs to.
     */
    private static final JsonParcelable.Builder<SportEventResponse> BUILDER = new JsonParcelable.Builder<SportEventResponse>() {
        @Override
        public SportEventResponse build(@NonNull String assetId) {
            return new SportEventResponse(assetId);
        }

        @Override
        public Class<SportEventResponse> getType() {
            return SportEventResponse.class;
        }
    };

    @JsonProperty("imageUrl")
    private String imageUrl;

    @JsonProperty("description")
    private String description;

    @JsonProperty("shortDescription")
    private String shortDescription;

    /**
     * Boxed Long, so a missing airing time stays null instead of turning into 0.
     */
    @JsonProperty("eventAiringTime")
    private Long eventAiringTime;

    @JsonProperty("eventAiringEndTime")
    private Long eventAiringEndTime;

    @JsonProperty("eventLocation")
    private String eventLocation;

    @JsonProperty("countries")
    private List<String> countries;

    /**
     * Starts as an immutable empty list, so getParticipants gives a list even when the key is
     * missing.
     */
    @JsonProperty("participants")
    private List<ParticipantResponse> participants = Collections.emptyList();

    @JsonProperty("eventEpgProgramInfo")
    private EventEpgProgramInfoResponse eventEpgProgramInfo;

    /**
     * Reads as COMING_SOON when the answer carries no broadcast state.
     */
    @JsonProperty("broadcastState")
    private EventBroadcastState broadcastState = EventBroadcastState.COMING_SOON;

    @JsonProperty("playOptions")
    private PlayOptions playOptions;

    @JsonProperty("accessInfo")
    private AccessInfoResponse accessInfo;

    /**
     * Primitive int, so a missing duration reads as 0; the same holds for lastLocation below.
     */
    @JsonProperty("duration")
    private int duration;

    @JsonProperty("lastLocation")
    private int lastLocation;

    SportEventResponse(@NonNull String assetId) {
        super(assetId);
    }

    @JsonCreator
    protected static SportEventResponse create(@JsonProperty("assetId") String assetId) {
        return JsonParcelable.get(assetId, BUILDER);
    }

    /**
     * Always Unknown, so getType does not tell a sport event apart from other assets of unknown
     * type.
     */
    @Override
    public AssetType getType() {
        return AssetType.Unknown;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getShortDescription() {
        return shortDescription;
    }

    @Nullable
    public Long getEventAiringTime() {
        return eventAiringTime;
    }

    @Nullable
    public Long getEventAiringEndTime() {
        return eventAiringEndTime;
    }

    @Nullable
    public String getEventLocation() {
        return eventLocation;
    }

    @Nullable
    public List<String> getCountries() {
        return countries;
    }

    public List<ParticipantResponse> getParticipants() {
        return participants;
    }

    @Nullable
    public EventEpgProgramInfoResponse getEventEpgProgramInfo() {
        return eventEpgProgramInfo;
    }

    public EventBroadcastState getBroadcastState() {
        return broadcastState;
    }

    @Nullable
    public PlayOptions getPlayOptions() {
        return playOptions;
    }

    @Nullable
    public AccessInfoResponse getAccessInfo() {
        return accessInfo;
    }

    /**
     * Turns the inherited nullable purchase flag into a plain boolean: null and false both give
     * false.
     */
    public boolean getPurchased() {
        return Boolean.TRUE.equals(isPurchased());
    }

    public int getDuration() {
        return duration;
    }

    public int getLastLocation() {
        return lastLocation;
    }
}
