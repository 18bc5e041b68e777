/*
 * Abstract base for catalog assets read by Jackson. The "assetType" property in the JSON picks the
 * concrete subclass from the @JsonSubTypes table, and getType writes the same property back out.
 * The remaining annotated fields are filled directly from their named JSON properties. Identity
 * rests on the id: isValid needs a non-empty id, while equals and hashCode use the same five
 * fields, so equal assets always hash alike.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import java.util.List;
import java.util.Objects;

/**
 * Maps each "assetType" string to the subclass Jackson instantiates; a value outside this table
 * has no subclass to build.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(name = "MOVIE", value = Movie.class),
        @JsonSubTypes.Type(name = "SERIES", value = TvShow.class),
        @JsonSubTypes.Type(name = "EPISODE", value = TvEpisode.class),
        @JsonSubTypes.Type(name = "EXTERNAL_VOD", value = ExternalVod.class),
        @JsonSubTypes.Type(name = "LIVE_CHANNEL", value = LiveChannel.class),
        @JsonSubTypes.Type(name = "CREW", value = Crew.class),
        @JsonSubTypes.Type(name = "SPORT_EVENT", value = SportEventResponse.class),

})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "assetType")

public abstract class Asset extends JsonParcelable {

    // A null id is stored as an empty string, so such an asset reports isValid false instead of
    // holding a null id.
    protected Asset(String id) {
        super(id);
        mId = (id != null) ? id : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps two different subclasses apart even when they share an id and
        // name; the nullable fields go through Objects.equals.
        if (o == null || getClass() != o.getClass()) return false;
        Asset asset = (Asset) o;
        return mId.equals(asset.mId) &&
                Objects.equals(mName, asset.mName) &&
                Objects.equals(providerName, asset.providerName) &&
                Objects.equals(providerExternalId, asset.providerExternalId) &&
                Objects.equals(isPurchased, asset.isPurchased);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, keeping the equals/hashCode contract.
        return Objects.hash(mId, mName, providerName, providerExternalId, isPurchased);
    }

    // Autoboxes the primitive field, so the result is never null despite the Boolean type.
    public Boolean isProtected() {
        return mProtected;
    }

    @JsonProperty("assetType")
    public abstract AssetType getType();

    // Starts as an empty string, matching the @NonNull on getName.
    @JsonProperty("name")
    protected String mName = "";

    @JsonProperty("posterUrl")
    protected String posterUrl;

    @JsonProperty("trailerUrl")
    protected String trailerUrl;

    @JsonProperty("desc")
    protected String desc;

    @JsonProperty("localizedSubtitles")
    protected List<LocalizedSubtitle> localizedSubtitles;

    @JsonProperty("notRecommended")
    protected boolean notRecommended;

    @JsonProperty("protectedAsset")
    protected boolean mProtected;

    @JsonProperty("subscriberTypes")
    protected List<String> subscriberTypes;

    @JsonProperty("assetId")
    protected String mId;

    // Boxed so that null can mean no purchase state was mapped, apart from true or false.
    @JsonProperty("purchased")
    private @Nullable
    Boolean isPurchased;

    @JsonProperty("localizedAudioTracksLanguages")
    private List<String> localizedAudioTracks;

    @JsonProperty("localizedSubtitlesLanguages")
    private List<String> localizedSubtitlesLanguages;


    @JsonProperty("providerExternalId")
    private String providerExternalId;

    @JsonProperty("providerName")
    private String providerName;

    @JsonProperty("ageRestriction")
    private String ageRestriction;

    // TextUtils.isEmpty treats both null and "" as empty, so either makes the asset invalid.
    public boolean isValid() {
        return !TextUtils.isEmpty(mId);
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return mId;
    }

    @Nullable
    public List<LocalizedSubtitle> getLocalizedSubtitles() {
        return localizedSubtitles;
    }

    public List<String> getLocalizedAudioTracks() {
        return localizedAudioTracks;
    }

    public List<String> getLocalizedSubtitlesLanguages() {
        return localizedSubtitlesLanguages;
    }

    public void setLocalizedAudioTracks(List<String> localizedAudioTracks) {
        this.localizedAudioTracks = localizedAudioTracks;
    }
    public void setLocalizedSubtitles(List<LocalizedSubtitle> localizedSubtitle) {
        this.localizedSubtitles = localizedSubtitle;
    }


    public void setLocalizedSubtitlesLanguages(List<String> localizedSubtitlesLanguages) {
        this.localizedSubtitlesLanguages = localizedSubtitlesLanguages;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public boolean getNotRecommended() {
        return notRecommended;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    @Nullable
    public String getProviderExternalId() {
        return providerExternalId;
    }

    @Nullable
    public String getAgeRestriction() {
        return ageRestriction;
    }

    @Nullable
    public String getProviderName() {
        return providerName;
    }

    public List<String> getSubscriberTypes() {
        return subscriberTypes;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    @Nullable
    public Boolean isPurchased() {
        return isPurchased;
    }

    public void setNotRecommended(boolean isNotRecommended) {
        notRecommended = isNotRecommended;
    }
}
