/*
 * Holds the display data for a promotion as read from JSON: banners, campaign id, description,
 * offer price description, mini-card text and price. Jackson fills the annotated private fields
 * directly, so any property absent from the JSON keeps the initial value set here: an empty
 * string, a new BannerList, or the EMPTY price from Price.Companion.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.network.model.billing.Price;

import kz.m_2;

public final class Promotion {
    /**
     * The JSON key "banners" maps to bannerList; every other key matches its field name.
     */
    @JsonProperty("banners")
    private BannerList bannerList = new BannerList();
    @JsonProperty("campaignId")
    private String campaignId = "";
    @JsonProperty("description")
    private String description = "";
    @JsonProperty("destinationOfferPriceDescription")
    private String destinationOfferPriceDescription = "";
    @JsonProperty("miniCardOfferText")
    private String miniCardOfferText = "";
    @JsonProperty("price")
    private Price price = Price.Companion.getEMPTY();

    public final BannerList getBannerList() {
        return this.bannerList;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDestinationOfferPriceDescription() {
        return this.destinationOfferPriceDescription;
    }

    public final String getMiniCardOfferText() {
        return this.miniCardOfferText;
    }

    public final Price getPrice() {
        return this.price;
    }

    /**
     * All six setters pass the new value to m_2.f before assigning it, so they share one handling
     * for every field.
     */
    public final void setBannerList(BannerList bannerList) {
        m_2.f(bannerList, "<set-?>");
        this.bannerList = bannerList;
    }

    public final void setCampaignId(String campaignId) {
        m_2.f(campaignId, "<set-?>");
        this.campaignId = campaignId;
    }

    public final void setDescription(String description) {
        m_2.f(description, "<set-?>");
        this.description = description;
    }

    public final void setDestinationOfferPriceDescription(String destinationOfferPriceDescription) {
        m_2.f(destinationOfferPriceDescription, "<set-?>");
        this.destinationOfferPriceDescription = destinationOfferPriceDescription;
    }

    public final void setMiniCardOfferText(String miniCardOfferText) {
        m_2.f(miniCardOfferText, "<set-?>");
        this.miniCardOfferText = miniCardOfferText;
    }

    public final void setPrice(Price price) {
        m_2.f(price, "<set-?>");
        this.price = price;
    }
}
