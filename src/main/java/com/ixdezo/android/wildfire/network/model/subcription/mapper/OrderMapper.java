/*
 * Converts a list of network Order records into domain AvailableOrder objects, one per order and
 * in the same order. map walks the list and hands each nested piece to a private helper: prices,
 * campaign, end date, status, payment system, group type, thank-you page and VOD statistics.
 * Missing strings become "", missing campaigns and thank-you pages become null, and a missing
 * price becomes the empty Price. The class holds no state, so one instance can map any number of
 * lists.
 */
package com.ixdezo.android.wildfire.network.model.subcription.mapper;

import android.os.Build;
import android.text.Html;

import com.ixdezo.android.domain.model.menu.service.AvailableOrder;
import com.ixdezo.android.domain.model.menu.service.Campaign;
import com.ixdezo.android.domain.model.menu.service.EndDate;
import com.ixdezo.android.domain.model.menu.service.PaymentSystem;
import com.ixdezo.android.domain.model.menu.service.Price;
import com.ixdezo.android.domain.model.menu.service.ProductGroupType;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android.domain.model.menu.service.ThankYouPage;
import com.ixdezo.android.domain.model.menu.service.VideoQuality;
import com.ixdezo.android.domain.model.menu.service.VodStatistics;
import com.ixdezo.android.wildfire.network.model.billing.ThankYouPageEntity;
import com.ixdezo.android.wildfire.network.model.subcription.Order;
import com.ixdezo.android.wildfire.network.model.subcription.Promotion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.Checks;

public final class OrderMapper {
    /**
     * A null promotion gives a null campaign; otherwise only the big-screen banner is defaulted to
     * "", while the other promotion strings pass through as they are.
     */
    private final Campaign mapCampaign(Promotion promotion) {
        if (promotion == null) {
            return null;
        }
        String campaignId = promotion.getCampaignId();
        Price mapPrice = mapPrice(promotion.getPrice());
        String destinationOfferPriceDescription = promotion.getDestinationOfferPriceDescription();
        String miniCardOfferText = promotion.getMiniCardOfferText();
        String bigScreenBanner = promotion.getBannerList().getBigScreenBanner();
        if (bigScreenBanner == null) {
            bigScreenBanner = "";
        }
        return new Campaign(campaignId, mapPrice, destinationOfferPriceDescription, miniCardOfferText, bigScreenBanner,
                promotion.getDescription());
    }

    /**
     * An end date is built only for SVOD products with a non-zero end date, and the flag is true
     * when no cancellation date is set. With a cancellation date, an end date equal to the fixed
     * constant below gives null, while an SVOD order with endDate 1000 and a cancellation date
     * yields EndDate(false, 1000).
     */
    private final EndDate mapEndDate(Order order, ProductType productType) {
        EndDate endTime = null;
        Long endDate = order.getEndDate();
        if (productType == ProductType.SVOD && endDate != null && endDate.longValue() != 0) {
            boolean calculateAutoRenewalFromDate = order.getCancelationDate() == null;
            if (calculateAutoRenewalFromDate || endDate.longValue() != 253402128000000L) {
                endTime = new EndDate(calculateAutoRenewalFromDate, endDate);
            }
        }
        return endTime;
    }

    /**
     * Matches the exact, case-sensitive codes "UPA" and "KS_PAYMENT_SYSTEM"; other values, such as
     * "upa", map to NONE.
     */
    private final PaymentSystem mapPaymentSystem(String str) {
        return Checks.areEqual(str, "UPA") ? PaymentSystem.UPA : Checks.areEqual(str, "KS_PAYMENT_SYSTEM") ? PaymentSystem.KS_PAYMENT_SYSTEM : PaymentSystem.NONE;
    }

    /**
     * The amount is cast to int and a missing currency becomes ""; a null price gives the shared
     * empty Price instead of null.
     */
    private final Price mapPrice(com.ixdezo.android.wildfire.network.model.billing.Price price) {
        if (price != null) {
            int amount = (int) price.getAmount();
            String currency = price.getCurrency();
            if (currency == null) {
                currency = "";
            }
            return new Price(amount, currency);
        }
        return Price.Companion.getEmpty();
    }

    /**
     * Null and unrecognised icon types both fall back to REGULAR, so the result is never null.
     */
    private final ProductGroupType mapProductGroupType(String str) {
        if (str != null) {
            switch (str) {
                case "ADDITIONAL":
                    return ProductGroupType.ADDITIONAL;
                case "SPECIAL_OFFER":
                    return ProductGroupType.SPECIAL_OFFER;
                case "MY_PACKAGES":
                    return ProductGroupType.MY_PACKAGES;
                case "LOYALTY":
                    return ProductGroupType.LOYALTY;
                case "REGULAR":
                    return ProductGroupType.REGULAR;
                default:
                    break;
            }
        }
        return ProductGroupType.REGULAR;
    }

    /**
     * z is the purchase flag and z2 the not-enough-money flag; z2 is tested first, so (true, true)
     * gives EXPIRED, (true, false) PURCHASED and (false, false) AVAILABLE.
     */
    private final com.ixdezo.android.domain.model.menu.service.Order.Status mapStatus(boolean z, boolean z2) {
        return z2 ? com.ixdezo.android.domain.model.menu.service.Order.Status.EXPIRED
                : z && !z2 ? com.ixdezo.android.domain.model.menu.service.Order.Status.PURCHASED
                : com.ixdezo.android.domain.model.menu.service.Order.Status.AVAILABLE;
    }

    /**
     * A null entity gives a null page; otherwise each missing text becomes "", so a page with only
     * a headline still carries three non-null strings.
     */
    private final ThankYouPage mapThankYouPage(ThankYouPageEntity thankYouPageEntity) {
        if (thankYouPageEntity == null) {
            return null;
        }
        String headline = thankYouPageEntity.getHeadline();
        if (headline == null) {
            headline = "";
        }
        String description = thankYouPageEntity.getDescription();
        if (description == null) {
            description = "";
        }
        String textUnderCTAButton = thankYouPageEntity.getTextUnderCTAButton();
        return new ThankYouPage(headline, description, textUnderCTAButton != null ? textUnderCTAButton : "");
    }

    /**
     * The network statistics object is dereferenced directly, so every order passed to map must
     * carry non-null VOD statistics.
     */
    private final VodStatistics mapVodStatistic(com.ixdezo.android.wildfire.network.model.subcription.VodStatistics vodStatistics) {
        return new VodStatistics(vodStatistics.getSeriesCount(), vodStatistics.getEpisodesCount(),
                vodStatistics.getLiveChannelsCount(), vodStatistics.getMoviesCount());
    }

    /**
     * Html.fromHtml parses the markup and toString keeps only the text, so "<b>Sale</b>" becomes
     * "Sale"; the overload with a flag exists from API 24, and the one-argument form serves older
     * devices.
     */
    private final String stripHtml(String str) {
        if (Build.VERSION.SDK_INT >= 24) {
            String html = Html.fromHtml(str, 0).toString();
            return html;
        } else {
            //noinspection deprecation
            String html2 = Html.fromHtml(str).toString();
            return html2;
        }
    }

    /**
     * The result list is sized up front from the input size, or 10 when the input is not a
     * Collection, and an empty input gives an empty list.
     */
    public final List<AvailableOrder> map(List<? extends Order> orders) {
        Checks.checkNotNullParameter(orders, "orders");
        Iterable<? extends Order> iterable = orders;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Order order : iterable) {
            ProductType productType = order.getProductType();
            String productId = order.getProductId();
            String desc = order.getDesc();
            // Only the short description is stripped of HTML; fullDesc and the other texts keep
            // any markup they carry.
            if (desc != null) {
                desc = stripHtml(desc);
            }
            if (desc == null) {
                desc = "";
            }
            String fullDesc = order.getFullDesc();
            String str = fullDesc == null ? "" : fullDesc;
            String name = order.getDisplayName();
            name = name == null ? "" : name;
            String image = order.getImage();
            String str2 = image == null ? "" : image;
            String subline = order.getSubline();
            String str3 = subline == null ? "" : subline;
            boolean isPurchased = order.isPurchased();
            Boolean notEnoughMoneyToBuy = order.getNotEnoughMoneyToBuy();
            // A null not-enough-money flag counts as false, so the status then depends only on
            // isPurchased.
            com.ixdezo.android.domain.model.menu.service.Order.Status status = mapStatus(isPurchased, notEnoughMoneyToBuy != null ? notEnoughMoneyToBuy.booleanValue() : false);
            VodStatistics vodStats = mapVodStatistic(order.getVodStatistics());
            Price apiPrice = mapPrice(order.getPrice());
            boolean isPurchased2 = order.isPurchased();
            VideoQuality videoQuality = order.getVideoQuality();
            PaymentSystem mapPaymentSystem = mapPaymentSystem(order.getPaymentSystem());
            String legalInfo = order.getLegalInfo();
            legalInfo = legalInfo == null ? "" : legalInfo;
            String shortline = order.getShortline();
            // The shortline falls back to the mini-card description and then to "", so the first
            // non-null of the two wins.
            if (shortline == null) {
                shortline = order.getMiniCardDesc();
                if (shortline == null) {
                    shortline = "";
                }
            }
            Boolean promo = order.isUpaPromo();
            ProductGroupType productGroupType = mapProductGroupType(order.getProductIconType());
            Integer productDuration = order.getProductDuration();
            String duration = order.getDurationUnit();
            // A missing unit is stored as the raw string "UNDEFINE" here; DurationMapper is not
            // involved.
            String durationUnit = duration == null ? "UNDEFINE" : duration;
            String packageDetails = order.getPackageDetails();
            packageDetails = packageDetails == null ? "" : packageDetails;
            boolean byPromoCode = order.getByPromoCode();
            String ctaButtonText   = order.getCtaButtonText();
            String ctaSubTextUnderButton = order.getCtaButtonSublineText();
            Campaign campaign = mapCampaign(order.getPromotion());
            // mapEndDate uses the product type read above, so an order that is not SVOD gets a
            // null end time.
            EndDate endTime = mapEndDate(order, productType);
            ThankYouPage thankYouPage = mapThankYouPage(order.getThankYouPage());
            ((Collection<AvailableOrder>) arrayList).add(new AvailableOrder(productId, desc, str, name, durationUnit, str2, str3, status, vodStats, apiPrice, isPurchased2, productType, videoQuality, mapPaymentSystem, legalInfo, shortline, promo != null ? promo.booleanValue() : false, productGroupType, productDuration != null ? productDuration.intValue() : 0L, packageDetails, byPromoCode, ctaButtonText, ctaSubTextUnderButton, campaign, endTime, thankYouPage));
        }
        // Null promo flags have become false and a null product duration has become 0 in each
        // AvailableOrder.
        return (List) arrayList;
    }
}
