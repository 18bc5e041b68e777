/*
 * Converts a network ProductTariff into a domain Tariff, copying ids and dates, turning each
 * network price into a domain Price and each rental period into a Duration through the injected
 * DurationMapper. mapSingle does the work for one tariff, and mapList hands the whole list to the
 * Mapper interface's default implementation. The only state is the DurationMapper, set once in the
 * constructor. An unsupported promotion type makes mapSingle throw, while an unknown period unit
 * only degrades to UNDEFINE.
 */
package com.ixdezo.android.wildfire.network.model.subcription.mapper;

import com.ixdezo.android.domain.model.menu.service.Duration;
import com.ixdezo.android.domain.model.menu.service.Tariff;
import com.ixdezo.android.domain.model.menu.service.TariffType;
import com.ixdezo.android.wildfire.network.model.billing.Price;
import com.ixdezo.android.wildfire.network.model.subcription.ProductTariff;
import com.ixdezo.android.wildfire.network.model.subcription.RentalPeriod;

import java.util.List;

import com.ixdezo.android.core.data.Mapper;

import util.Checks;

public final class TariffMapper implements Mapper<ProductTariff, Tariff> {
    private final DurationMapper durationMapper;

    public TariffMapper(DurationMapper durationMapper) {
        Checks.checkNotNullParameter(durationMapper, "durationMapper");
        this.durationMapper = durationMapper;
    }

    public List<Tariff> mapList(List<? extends ProductTariff> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    /**
     * Exact, case-sensitive lookup of four promotion type names; anything else, for instance
     * "trial", throws IllegalArgumentException with the value in the message.
     */
    private final TariffType mapType(String str) {
        switch (str) {
            case "TRIAL":
                return TariffType.TRIAL;
            case "TRY_AND_BUY":
                return TariffType.TRY_AND_BUY;
            case "PRODUCT_DISCOUNT":
                return TariffType.PRODUCT_DISCOUNT;
            case "LONG_TERM":
                return TariffType.LONG_TERM;
            default:
                throw new IllegalArgumentException("Unsupported tariff type: " + str);
        }
    }

    /**
     * Price, total price, price per period and rental period are read without null checks, so they
     * must be present; next price, next product price and next rental period may be absent and
     * then map to null.
     */
    public Tariff mapSingle(ProductTariff productTariff) {
        com.ixdezo.android.domain.model.menu.service.Price price;
        Checks.checkNotNullParameter(productTariff, "source");
        com.ixdezo.android.wildfire.network.model.billing.Price nextPrice = productTariff.getNextPrice();
        com.ixdezo.android.domain.model.menu.service.Price price2 = null;
        // A next price equal to the shared EMPTY price is treated the same as a missing one, so it
        // yields null rather than a zero-amount Price.
        if (!(nextPrice == null || Checks.areEqual(nextPrice, Price.Companion.getEMPTY()))) {
            int amount = (int) nextPrice.getAmount();
            String currency = nextPrice.getCurrency();
            if (currency == null) {
                currency = "";
            }
            price = new com.ixdezo.android.domain.model.menu.service.Price(amount, currency);
        } else {
            price = null;
        }
        String campaignId = productTariff.getCampaignId();
        String promotionId = productTariff.getPromotionId();
        // Each amount is cast to int before it enters the domain Price, and each null currency
        // becomes "".
        int amount2 = (int) productTariff.getPrice().getAmount();
        String currency2 = productTariff.getPrice().getCurrency();
        if (currency2 == null) {
            currency2 = "";
        }
        com.ixdezo.android.domain.model.menu.service.Price price3 = new com.ixdezo.android.domain.model.menu.service.Price(amount2, currency2);
        int amount3 = (int) productTariff.getTotalPrice().getAmount();
        String currency3 = productTariff.getTotalPrice().getCurrency();
        if (currency3 == null) {
            currency3 = "";
        }
        com.ixdezo.android.domain.model.menu.service.Price priceCurrent = new com.ixdezo.android.domain.model.menu.service.Price(amount3, currency3);
        int amount4 = (int) productTariff.getPricePerPeriod().getAmount();
        String currency4 = productTariff.getPricePerPeriod().getCurrency();
        if (currency4 == null) {
            currency4 = "";
        }
        com.ixdezo.android.domain.model.menu.service.Price priceMonthly = new com.ixdezo.android.domain.model.menu.service.Price(amount4, currency4);
        int discountPercentage = productTariff.getDiscountPercentage();
        long promotionDate = productTariff.getPromotionEndDate();
        // A promotion type outside the four known names throws here, which aborts the mapping of
        // the whole tariff.
        TariffType tariffType = mapType(productTariff.getPromotionType());
        Duration firstPeriod = this.durationMapper.map(productTariff.getRentalPeriod().getValue(), productTariff.getRentalPeriod().getUnit());
        RentalPeriod nextPeriod = productTariff.getNextRentalPeriod();
        // Only a present next rental period is passed to the DurationMapper; otherwise the next
        // duration stays null.
        Duration duration = nextPeriod != null ? this.durationMapper.map(nextPeriod.getValue(), nextPeriod.getUnit()) : null;
        String str = productTariff.getDestinationOfferPriceDescription();
        if (str == null) {
            str = "";
        }
        String nextProductPirceName = productTariff.getNextProductName();
        com.ixdezo.android.wildfire.network.model.billing.Price nextProductPirce2 = productTariff.getNextProductPrice();
        // Unlike the next price, the next product price is not compared with EMPTY, so an empty
        // network price still produces a domain Price.
        if (nextProductPirce2 != null) {
            int amount5 = (int) nextProductPirce2.getAmount();
            String currency5 = nextProductPirce2.getCurrency();
            if (currency5 == null) {
                currency5 = "";
            }
            price2 = new com.ixdezo.android.domain.model.menu.service.Price(amount5, currency5);
        }
        // priceCurrent comes from the total price and priceMonthly from the price per period, so
        // these names differ from the network fields they are read from.
        return new Tariff(campaignId, promotionId, price3, price, discountPercentage, promotionDate, tariffType, firstPeriod, duration, priceCurrent, priceMonthly, str, nextProductPirceName, price2);
    }
}
