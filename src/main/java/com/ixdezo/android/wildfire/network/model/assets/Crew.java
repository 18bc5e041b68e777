/*
 * Crew member asset, such as a director or actor, with an image, a movie count and a crew type.
 * Jackson builds it through the create factory, which passes the "assetId" value and the BUILDER
 * to the inherited get. BUILDER supplies the Crew class and the constructor for a given id, and
 * the remaining fields are then filled from JSON with fixed defaults.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

public class Crew extends Asset {

    @NonNull
    public static final Crew EMPTY = new Crew("");

    @NonNull
    private static final JsonParcelable.Builder<Crew> BUILDER = new JsonParcelable.Builder<Crew>() {

        @Override
        public Class<Crew> getType() {
            return Crew.class;
        }

        @NonNull
        @Override
        public Crew build(String id) {
            return new Crew(id);
        }
    };

    @JsonProperty("numberOfMovies")
    private int numberOfMovies = 0;

    @JsonProperty("image")
    private String imageUrl = "";

    /**
     * Stays Unknown when the JSON carries no "crewType" value.
     */
    @JsonProperty("crewType")
    private CrewType crewType = CrewType.Unknown;

    public Crew(String id) {
        super(id);
    }

    @JsonCreator
    protected static Crew create(@JsonProperty("assetId") String id) {
        return get(id, BUILDER);
    }

    @Override
    public AssetType getType() {
        return AssetType.Crew;
    }

    public CrewType getCrewType() {
        return crewType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNumberOfMovies() {
        return numberOfMovies;
    }

    /**
     * Package-private, so only code in this package can change the crew type after parsing.
     */
    void setCrewType(CrewType crewType) {
        this.crewType = crewType;
    }

    public enum CrewType {
        Unknown,

        Director,

        Actor;
    }
}
