/*
 * Holds one promo item as read from JSON: Jackson fills the public fields by their @JsonProperty
 * names, and the getters turn missing values into fixed fallbacks, so callers get no null for
 * type, asset id, position, asset type, headline or message. The discriminator string picks the
 * item's kind through the nested Type enum, and any value it does not recognise lands on Unknown.
 */
package com.ixdezo.android.wildfire.network.model.raltenex;

import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.assets.AssetType;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public class RalteNexItemResponse {

    @JsonProperty("discriminator")
    public String discriminator;

    @JsonProperty("assetId")
    public String assetId;

    @JsonProperty("link")
    public String link;

    @JsonProperty("position")
    public Integer position;

    @JsonProperty("assetType")
    public String assetType;

    /**
     * Starts as an empty list, so a response with no images key leaves it empty; setImages stores
     * whatever it is passed, null included.
     */
    @JsonProperty("images")
    public List<ImageEntity> images = Collections.emptyList();

    @JsonProperty("headline")
    public String headline;

    @JsonProperty("message")
    public String message;

    public enum Type {
        Unknown(""),
        Asset("AssetPromoElement"),
        Link("LinkPromoElement");

        public final String jsonName;

        Type(String jsonName) {
            this.jsonName = jsonName;
        }

        /**
         * Exact, case-sensitive match that needs a non-null argument, which is why getType passes
         * "" for a null discriminator; "LinkPromoElement" gives Link, while "" or
         * "linkpromoelement" give Unknown.
         */
        public static Type create(String jsonName) {
            if (jsonName.equals(Asset.jsonName)) {
                return Asset;
            } else if (jsonName.equals(Link.jsonName)) {
                return Link;
            } else {
                return Unknown;
            }
        }
    }

    public Type getType() {
        return Type.create(discriminator == null ? "" : discriminator);
    }

    public String getAssetId() {
        return assetId == null ? "" : assetId;
    }

    /**
     * A missing position reads as 0, the same as an explicit 0.
     */
    public int getPosition() {
        return position != null ? position : 0;
    }

    /**
     * A null value skips AssetType.fromJson and gives Unknown directly.
     */
    public AssetType getAssetType() {
        return assetType != null ? AssetType.fromJson(assetType) : AssetType.Unknown;
    }

    public String getHeadline() {
        return headline == null ? "" : headline;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setDiscriminator(final String discriminator) {
        this.discriminator = discriminator;
    }

    public void setAssetId(final String assetId) {
        this.assetId = assetId;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void setPosition(final Integer position) {
        this.position = position;
    }

    public void setAssetType(final String assetType) {
        this.assetType = assetType;
    }

    public void setImages(final List<ImageEntity> images) {
        this.images = images;
    }

    public void setHeadline(final String headline) {
        this.headline = headline;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
