/*
 * Holds one priced offer for a product as read from JSON: the current, total and per-period
 * prices, the rental period, an optional promotion with its type, end date and discount, and what
 * the offer turns into afterwards (next price, next rental period, next product name and price).
 * Jackson builds it through the annotated constructor, matching each JSON key to the parameter
 * carrying that name. The second constructor can substitute defaults for the four leading
 * arguments before delegating to the first. Every field stays mutable through its setter after
 * construction.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.network.model.billing.Price;

import kz.f_2;
import kz.m_2;

public final class ProductTariff {
    public static final Companion Companion = new Companion(null);
    /**
     * These are the known values for promotionType, but the field is a plain String and neither
     * the constructor nor setPromotionType compares it against them.
     */
    public static final String PROMOTION_TYPE_LONG_TERM = "LONG_TERM";
    public static final String PROMOTION_TYPE_PRODUCT_DISCOUNT = "PRODUCT_DISCOUNT";
    public static final String PROMOTION_TYPE_TRIAL = "TRIAL";
    public static final String PROMOTION_TYPE_TRY_AND_BUY = "TRY_AND_BUY";
    private String campaignId;
    private String destinationOfferPriceDescription;
    /**
     * Stored as given with no range check, so a value outside 0 to 100 is kept as is.
     */
    private int discountPercentage;
    private Price nextPrice;
    private String nextProductName;
    private Price nextProductPrice;
    private RentalPeriod nextRentalPeriod;
    private Price price;
    private Price pricePerPeriod;
    /**
     * Stored and returned exactly as received, with no conversion.
     */
    private long promotionEndDate;
    private String promotionId;
    private String promotionType;
    private RentalPeriod rentalPeriod;
    private Price totalPrice;

    /**
     * Jackson matches JSON keys to parameters by the annotation names, so key order in the JSON
     * does not matter; by default a key missing from the JSON arrives as null for object
     * parameters and 0 for the int and long ones.
     */
    public ProductTariff(@JsonProperty("campaignId") String campaignId, @JsonProperty("promotionId") String promotionId, @JsonProperty("price") Price price, @JsonProperty("nextPrice") Price nextPrice, @JsonProperty("discountPercentage") int discountPercentage, @JsonProperty("promotionEndDate") long promotionEndDate, @JsonProperty("promotionType") String promotionType, @JsonProperty("rentalPeriod") RentalPeriod rentalPeriod, @JsonProperty("nextRentalPeriod") RentalPeriod nextRentalPeriod, @JsonProperty("totalPrice") Price totalPrice, @JsonProperty("pricePerPeriod") Price pricePerPeriod, @JsonProperty("destinationOfferPriceDescription") String destinationOfferPriceDescription, @JsonProperty("nextProductName") String nextProductName, @JsonProperty("nextProductPrice") Price nextProductPrice) {
        // Only price, promotionType, rentalPeriod, totalPrice and pricePerPeriod are handed to
        // m_2.f, each with its own name, and this happens before any field is assigned, so nothing
        // is stored until all five calls return; the other nine arguments are stored without such
        // a call.
        m_2.f(price, "price");
        m_2.f(promotionType, "promotionType");
        m_2.f(rentalPeriod, "rentalPeriod");
        m_2.f(totalPrice, "totalPrice");
        m_2.f(pricePerPeriod, "pricePerPeriod");
        this.campaignId = campaignId;
        this.promotionId = promotionId;
        this.price = price;
        this.nextPrice = nextPrice;
        this.discountPercentage = discountPercentage;
        this.promotionEndDate = promotionEndDate;
        this.promotionType = promotionType;
        this.rentalPeriod = rentalPeriod;
        this.nextRentalPeriod = nextRentalPeriod;
        this.totalPrice = totalPrice;
        this.pricePerPeriod = pricePerPeriod;
        this.destinationOfferPriceDescription = destinationOfferPriceDescription;
        this.nextProductName = nextProductName;
        this.nextProductPrice = nextProductPrice;
    }

    // Bits of defaultsMask select which of the first four arguments fall back to their defaults.
    public ProductTariff(String campaignId, String promotionId, Price price, Price nextPrice, int discountPercentage, long promotionEndDate, String promotionType, RentalPeriod rentalPeriod, RentalPeriod nextRentalPeriod, Price totalPrice, Price pricePerPeriod, String destinationOfferPriceDescription, String nextProductName, Price nextProductPrice, int defaultsMask, f_2 marker) {
        // Example: defaultsMask 5 sets bits 1 and 4, giving campaignId "" and price the EMPTY
        // price from Price.Companion, while promotionId and nextPrice pass through. Bits above 8
        // have no effect, every argument from discountPercentage onward is passed unchanged, and
        // the marker is never read.
        this((defaultsMask & 1) != 0 ? "" : campaignId,
                (defaultsMask & 2) != 0 ? "" : promotionId,
                (defaultsMask & 4) != 0 ? Price.Companion.getEMPTY() : price,
                (defaultsMask & 8) != 0 ? Price.Companion.getEMPTY() : nextPrice,
                discountPercentage, promotionEndDate, promotionType, rentalPeriod, nextRentalPeriod, totalPrice, pricePerPeriod, destinationOfferPriceDescription, nextProductName, nextProductPrice);
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getDestinationOfferPriceDescription() {
        return this.destinationOfferPriceDescription;
    }

    public final int getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final Price getNextPrice() {
        return this.nextPrice;
    }

    public final String getNextProductName() {
        return this.nextProductName;
    }

    public final Price getNextProductPrice() {
        return this.nextProductPrice;
    }

    public final RentalPeriod getNextRentalPeriod() {
        return this.nextRentalPeriod;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final Price getPricePerPeriod() {
        return this.pricePerPeriod;
    }

    public final long getPromotionEndDate() {
        return this.promotionEndDate;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }

    public final String getPromotionType() {
        return this.promotionType;
    }

    public final RentalPeriod getRentalPeriod() {
        return this.rentalPeriod;
    }

    public final Price getTotalPrice() {
        return this.totalPrice;
    }

    public final void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public final void setDestinationOfferPriceDescription(String destinationOfferPriceDescription) {
        this.destinationOfferPriceDescription = destinationOfferPriceDescription;
    }

    public final void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public final void setNextPrice(Price nextPrice) {
        this.nextPrice = nextPrice;
    }

    public final void setNextProductName(String nextProductName) {
        this.nextProductName = nextProductName;
    }

    public final void setNextProductPrice(Price nextProductPrice) {
        this.nextProductPrice = nextProductPrice;
    }

    public final void setNextRentalPeriod(RentalPeriod nextRentalPeriod) {
        this.nextRentalPeriod = nextRentalPeriod;
    }

    /**
     * This setter and the ones for pricePerPeriod, promotionType, rentalPeriod and totalPrice pass
     * the new value to m_2.f before assigning, matching the constructor; the remaining setters
     * assign directly.
     */
    public final void setPrice(Price price) {
        m_2.f(price, "<set-?>");
        this.price = price;
    }

    public final void setPricePerPeriod(Price pricePerPeriod) {
        m_2.f(pricePerPeriod, "<set-?>");
        this.pricePerPeriod = pricePerPeriod;
    }

    public final void setPromotionEndDate(long promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public final void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public final void setPromotionType(String promotionType) {
        m_2.f(promotionType, "<set-?>");
        this.promotionType = promotionType;
    }

    public final void setRentalPeriod(RentalPeriod rentalPeriod) {
        m_2.f(rentalPeriod, "<set-?>");
        this.rentalPeriod = rentalPeriod;
    }

    public final void setTotalPrice(Price totalPrice) {
        m_2.f(totalPrice, "<set-?>");
        this.totalPrice = totalPrice;
    }

    /**
     * Companion has no members other than its two constructors; the static Companion field is
     * created through the marker-taking one with null, which only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }

}
