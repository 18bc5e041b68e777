package com.ixdezo.android.wildfire.network.model.assets;

import com.fasterxml.jackson.annotation.JsonProperty;

import tv.oneplusone.core.model.crew.CrewType;

/**
 * An actor or director of a VOD as the detail and crew calls return them. The crew type is not
 * sent; Vod sets it when it reads the "actors" and "directors" lists.
 */
public class CrewResponse {
    @JsonProperty("assetId")
    private String id = "";

    @JsonProperty("name")
    private String name = "";

    @JsonProperty("image")
    private String imageUrl;

    @JsonProperty("numberOfMovies")
    private int numberOfMovies;

    private CrewType crewType = CrewType.Actor;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNumberOfMovies() {
        return numberOfMovies;
    }

    public CrewType getCrewType() {
        return crewType;
    }

    public void setCrewType(CrewType crewType) {
        this.crewType = crewType;
    }
}
