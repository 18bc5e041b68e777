/*
 * Holds one product offer or order as Jackson builds it from JSON through the annotated
 * constructor, whose three values productId, price and vodStatistics are each passed to m_2.f. The
 * no-arg constructor fills every field with an empty, zero or null default instead. The raw
 * strings for duration unit, payment system, product type and video quality are kept as received.
 * They are turned into domain enums only on demand, by the OrDefault getters, each of which
 * swallows any failure and returns a fixed fallback. getDomainPrice maps the network Price to the
 * domain Price, and the setters let callers overwrite any field after construction.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.domain.model.menu.service.DurationUnit;
import com.ixdezo.android.domain.model.menu.service.PaymentSystem;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android.domain.model.menu.service.VideoQuality;
import com.ixdezo.android.wildfire.network.model.billing.Price;
import com.ixdezo.android.wildfire.network.model.billing.ThankYouPageEntity;

import java.util.Collections;
import java.util.List;

import kz.m_2;

/**
 * Field visibility ANY lets Jackson detect the private fields directly, whatever their access
 * modifier, with no need for matching getters or setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Order {

    public static final String PRODUCT_ITEM_TYPE_REGULAR = "REGULAR";
    public static final String PRODUCT_ITEM_TYPE_SPECIAL_OFFER = "SPECIAL_OFFER";
    public static final String PRODUCT_ITEM_TYPE_ADDITIONAL = "ADDITIONAL";
    public static final String PRODUCT_ITEM_TYPE_LOYALTY = "LOYALTY";
    public static final String PRODUCT_ITEM_TYPE_MY_PACKAGES = "MY_PACKAGES";

    /**
     * These spellings match the field comment on productType, but getProductTypeOrDefault parses
     * productType with ProductType.valueOf rather than comparing it against these constants.
     */
    public static final String PRODUCT_TYPE_SVOD = "SVOD";
    public static final String PRODUCT_TYPE_AVOD = "AVOD";
    public static final String PRODUCT_TYPE_TVOD = "TVOD";
    public static final String PRODUCT_TYPE_EST = "EST";
    public static final String PRODUCT_TYPE_FREE = "FREE";

    public static final String PAYMENT_SYSTEM_UPA = "UPA";
    public static final String PAYMENT_SYSTEM_KS = "KS_PAYMENT_SYSTEM";


    /**
     * 0L is also the value the no-arg constructor gives endDate and startDate.
     */
    public static final long UNDEFINED_DATE = 0L;
    public static final long WITHOUT_END_DATE = 253402128000000L;

    /**
     * Sole instance of the nested Companion; its private constructor blocks any other.
     */
    public static final Companion Companion = new Companion();

    private String productId; // Identifier of the product;
    private String subline; // Secondary name of the product;
    private String desc; // Product description;
    private String fullDesc;    // Product full description;
    private String displayName; // Product name for display;
    private String productName; // Product name;
    private Price price; // Product price information;
    private String image; // Product image;
    private Integer productDuration; // Product duration;
    private String durationUnit; // Product duration unit;
    private VodStatistics vodStatistics;
    /**
     * Primitive, so a missing isPurchased key leaves it false rather than null; byPromoCode
     * behaves the same way.
     */
    private boolean isPurchased; // True if the product is purchased;
    private boolean byPromoCode; // True if item purchased by promo code
    /**
     * Boxed like endDate, so either can be null, while startDate is a primitive long that stays 0
     * when its key is absent.
     */
    private Long cancelationDate; // cancelation date
    private Long endDate; // order end date
    private long startDate; // order start date
    private List<RelatedProduct> relatedProducts; // Related products object;
    private String productType; // Product type – “SVOD”, “AVOD”, “TVOD”, “EST”/”FREE”;
    private String paymentSystem; // Payment method;
    private String videoQuality;
    private String legalInfo; // legal note
    private String miniCardDesc;
    /**
     * These four flags are boxed and may be null when the JSON omits them; a caller that unboxes
     * one of their getters without a check gets a NullPointerException.
     */
    private Boolean isUpaPromo;
    private Boolean isUpaDefault;
    private Boolean unsubscribeAllow;
    private Boolean notEnoughMoneyToBuy;
    private String productIconType;
    private String ctaButtonText;
    private String ctaButtonSublineText;
    private String shortline;
    private Promotion promotion;
    private String packageDetails;
    private ThankYouPageEntity thankYouPage;

    /**
     * Jackson's creator binds each parameter from the JSON key in its JsonProperty, and JsonAlias
     * adds accepted alternative keys on input, so the display name may arrive as lDisplayName or
     * displayName and the payment system as paymentSystem or productPaymentSystem. Several keys
     * differ from the field names, for example miniCardDescription for miniCardDesc and
     * lCtaButtonText for ctaButtonText.
     */
    public Order(
        @JsonProperty("productId") String productId,
        @JsonProperty("subline") String subline,
        @JsonProperty("desc") String desc,
        @JsonProperty("fullDesc") String fullDesc,
        @JsonAlias("displayName") @JsonProperty("lDisplayName") String displayName,
        @JsonProperty("productName") String productName,
        @JsonProperty("price") Price price,
        @JsonProperty("image") String image,
        @JsonProperty("productDuration") Integer productDuration,
        @JsonProperty("durationUnit") String durationUnit,
        @JsonProperty("vodStatistics") VodStatistics vodStatistics,
        @JsonProperty("isPurchased") boolean isPurchased,
        @JsonProperty("byPromoCode") boolean byPromoCode,
        @JsonProperty("cancelationDate") Long cancelationDate,
        @JsonProperty("endDate") Long endDate,
        @JsonProperty("startDate") long startDate,
        @JsonProperty("relatedProducts") List<RelatedProduct> relatedProducts,
        @JsonProperty("productType") String productType,
        @JsonAlias({"paymentSystem", "productPaymentSystem"}) @JsonProperty("paymentSystem") String paymentSystem,
        @JsonProperty("videoQuality") String videoQuality,
        @JsonProperty("legalInfo") String legalInfo,
        @JsonProperty("miniCardDescription") String miniCardDesc,
        @JsonProperty("isUpaPromo") Boolean isUpaPromo,
        @JsonProperty("isUpaDefault") Boolean isUpaDefault,
        @JsonProperty("unsubscribeAllow") Boolean unsubscribeAllow,
        @JsonProperty("notEnoughMoneyToBuy") Boolean notEnoughMoneyToBuy,
        @JsonProperty("productIconType") String productIconType,
        @JsonProperty("lCtaButtonText") String ctaButtonText,
        @JsonProperty("lCtaButtonSublineText") String ctaButtonSublineText,
        @JsonProperty("shortline") String shortline,
        @JsonProperty("promotion") Promotion promotion,
        @JsonProperty("packageDetails") String packageDetails,
        @JsonProperty("thankYouPage") ThankYouPageEntity thankYouPage
    ) {
        // productId, price and vodStatistics are the only arguments handed to m_2.f, each with its
        // own parameter name; the setters of those three fields repeat the call with the name
        // "<set-?>".
        m_2.f(productId, "productId");
        m_2.f(price, "price");
        m_2.f(vodStatistics, "vodStatistics");
        // Each argument is stored by plain assignment with no copying, so the relatedProducts list
        // is the same object the caller or Jackson passed in.
        this.productId = productId;
        this.subline = subline;
        this.desc = desc;
        this.fullDesc = fullDesc;
        this.displayName = displayName;
        this.productName = productName;
        this.price = price;
        this.image = image;
        this.productDuration = productDuration;
        this.durationUnit = durationUnit;
        this.vodStatistics = vodStatistics;
        this.isPurchased = isPurchased;
        this.byPromoCode = byPromoCode;
        this.cancelationDate = cancelationDate;
        this.endDate = endDate;
        this.startDate = startDate;
        this.relatedProducts = relatedProducts;
        this.productType = productType;
        this.paymentSystem = paymentSystem;
        this.videoQuality = videoQuality;
        this.legalInfo = legalInfo;
        this.miniCardDesc = miniCardDesc;
        this.isUpaPromo = isUpaPromo;
        this.isUpaDefault = isUpaDefault;
        this.unsubscribeAllow = unsubscribeAllow;
        this.notEnoughMoneyToBuy = notEnoughMoneyToBuy;
        this.productIconType = productIconType;
        this.ctaButtonText = ctaButtonText;
        this.ctaButtonSublineText = ctaButtonSublineText;
        this.shortline = shortline;
        this.promotion = promotion;
        this.packageDetails = packageDetails;
        this.thankYouPage = thankYouPage;
    }

    /**
     * Builds a placeholder order: strings become "", productDuration 0, endDate and startDate 0L,
     * the two primitive flags and the four boxed flags false, relatedProducts an immutable empty
     * list, and cancelationDate plus the last seven fields null. Because the four enum-backed
     * strings are "", every OrDefault getter on such an order returns its fallback.
     */
    public Order() {
        this(
            "",
            "",
            "",
            "",
            "",
            "",
            Price.Companion.getEMPTY(),
            "",
            0,
            "",
            // mask 15: every VodStatistics field takes its default value
            new VodStatistics(0, 0, 0, 0, 15, null),
            false, false, null, 0L, 0L,
            Collections.emptyList(),
            "",
            "",
            "",
            "",
            "",
            false,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        );
    }

    public final String getDurationUnit() {
        return this.durationUnit;
    }

    public final String getPaymentSystem() {
        return this.paymentSystem;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getVideoQuality() {
        return this.videoQuality;
    }

    // Falls back to UNDEFINE when the unit is missing or unknown.
    public final DurationUnit getDurationUnitOrDefault() {
        // valueOf matches the constant name exactly and case-sensitively, so "" from the no-arg
        // constructor or a lowercase spelling falls back as well; catching Throwable also covers
        // anything thrown by m_2.c.
        try {
            String durationUnit = this.durationUnit;
            m_2.c(durationUnit);
            return DurationUnit.valueOf(durationUnit);
        } catch (Throwable e) {
            return DurationUnit.UNDEFINE;
        }
    }

    // Falls back to NONE when the payment system is missing or unknown.
    public final PaymentSystem getPaymentSystemOrDefault() {
        // Same pattern as getDurationUnitOrDefault: a null, empty or unmatched string, such as a
        // lowercase form of a constant name, gives NONE.
        try {
            String paymentSystem = this.paymentSystem;
            m_2.c(paymentSystem);
            return PaymentSystem.valueOf(paymentSystem);
        } catch (Throwable e) {
            return PaymentSystem.NONE;
        }
    }

    public final com.ixdezo.android.domain.model.menu.service.Price getDomainPrice() {
        // The amount is narrowed with a plain (int) cast, which drops any fractional part if
        // getAmount returns a floating value, for example 149.9 becomes 149; "" is substituted
        // when getCurrency returns null.
        return new com.ixdezo.android.domain.model.menu.service.Price((int) price.getAmount(), price.getCurrency() == null ? "" : price.getCurrency());
    }

    // Falls back to SVOD when the product type is missing or unknown.
    public final ProductType getProductTypeOrDefault() {
        // SVOD comes back both for an unmatched and for a null productType, so this method cannot
        // tell a real SVOD product from a missing type; getProductType still exposes the raw
        // string.
        try {
            String productType = this.productType;
            m_2.c(productType);
            return ProductType.valueOf(productType);
        } catch (Throwable e) {
            return ProductType.SVOD;
        }
    }

    // Falls back to HD when the video quality is missing or unknown.
    public final VideoQuality getVideoQualityOrDefault() {
        // Enum names must match exactly, so "hd" or "Hd" reaches HD only by way of the catch, the
        // same as a null value.
        try {
            String videoQuality = this.videoQuality;
            m_2.c(videoQuality);
            return VideoQuality.valueOf(videoQuality);
        } catch (Throwable e) {
            return VideoQuality.HD;
        }
    }

    public final boolean getByPromoCode() {
        return this.byPromoCode;
    }

    public final Long getCancelationDate() {
        return this.cancelationDate;
    }

    public final String getCtaButtonSublineText() {
        return this.ctaButtonSublineText;
    }

    public final String getCtaButtonText() {
        return this.ctaButtonText;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Long getEndDate() {
        return this.endDate;
    }

    public final String getFullDesc() {
        return this.fullDesc;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLegalInfo() {
        return this.legalInfo;
    }

    public final String getMiniCardDesc() {
        return this.miniCardDesc;
    }

    public final Boolean getNotEnoughMoneyToBuy() {
        return this.notEnoughMoneyToBuy;
    }

    public final String getPackageDetails() {
        return this.packageDetails;
    }

    public final Integer getProductDuration() {
        return this.productDuration;
    }

    public final String getProductIconType() {
        return this.productIconType;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Promotion getPromotion() {
        return this.promotion;
    }

    /**
     * Returns the stored list itself; for an order from the no-arg constructor it is
     * Collections.emptyList(), which throws UnsupportedOperationException on add or remove.
     */
    public final List<RelatedProduct> getRelatedProducts() {
        return this.relatedProducts;
    }

    public final String getShortline() {
        return this.shortline;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    public final String getSubline() {
        return this.subline;
    }

    public final ThankYouPageEntity getThankYouPage() {
        return this.thankYouPage;
    }

    public final Boolean getUnsubscribeAllow() {
        return this.unsubscribeAllow;
    }

    public final VodStatistics getVodStatistics() {
        return this.vodStatistics;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    public final Boolean isUpaDefault() {
        return this.isUpaDefault;
    }

    public final Boolean isUpaPromo() {
        return this.isUpaPromo;
    }

    public final void setByPromoCode(boolean byPromoCode) {
        this.byPromoCode = byPromoCode;
    }

    public final void setCancelationDate(Long cancelationDate) {
        this.cancelationDate = cancelationDate;
    }

    public final void setCtaButtonSublineText(String ctaButtonSublineText) {
        this.ctaButtonSublineText = ctaButtonSublineText;
    }

    public final void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Nothing is checked here; an unknown unit shows up only later, when getDurationUnitOrDefault
     * returns UNDEFINE.
     */
    public final void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public final void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public final void setFullDesc(String fullDesc) {
        this.fullDesc = fullDesc;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLegalInfo(String legalInfo) {
        this.legalInfo = legalInfo;
    }

    public final void setMiniCardDesc(String miniCardDesc) {
        this.miniCardDesc = miniCardDesc;
    }

    public final void setNotEnoughMoneyToBuy(Boolean notEnoughMoneyToBuy) {
        this.notEnoughMoneyToBuy = notEnoughMoneyToBuy;
    }

    public final void setPackageDetails(String packageDetails) {
        this.packageDetails = packageDetails;
    }

    public final void setPaymentSystem(String paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    public final void setPrice(Price price) {
        // Like the constructor, passes the value to m_2.f before storing it; setProductId and
        // setVodStatistics are the only other setters that do so.
        m_2.f(price, "<set-?>");
        this.price = price;
    }

    public final void setProductDuration(Integer productDuration) {
        this.productDuration = productDuration;
    }

    public final void setProductIconType(String productIconType) {
        this.productIconType = productIconType;
    }

    public final void setProductId(String productId) {
        m_2.f(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Stored unchecked; getProductTypeOrDefault is where an unknown value turns into SVOD.
     */
    public final void setProductType(String productType) {
        this.productType = productType;
    }

    public final void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public final void setPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public final void setRelatedProducts(List<RelatedProduct> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public final void setShortline(String shortline) {
        this.shortline = shortline;
    }

    public final void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public final void setSubline(String subline) {
        this.subline = subline;
    }

    public final void setThankYouPage(ThankYouPageEntity thankYouPage) {
        this.thankYouPage = thankYouPage;
    }

    public final void setUnsubscribeAllow(Boolean unsubscribeAllow) {
        this.unsubscribeAllow = unsubscribeAllow;
    }

    public final void setUpaDefault(Boolean isUpaDefault) {
        this.isUpaDefault = isUpaDefault;
    }

    public final void setUpaPromo(Boolean isUpaPromo) {
        this.isUpaPromo = isUpaPromo;
    }

    /**
     * Stored unchecked; getVideoQualityOrDefault is where an unknown value turns into HD.
     */
    public final void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public final void setVodStatistics(VodStatistics vodStatistics) {
        m_2.f(vodStatistics, "<set-?>");
        this.vodStatistics = vodStatistics;
    }

    /**
     * No members beyond the private constructor, so it carries no state or behaviour of its own.
     */
    public static final class Companion {
        private Companion() {}
    }
}
