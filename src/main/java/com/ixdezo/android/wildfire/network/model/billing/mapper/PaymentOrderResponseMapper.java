/*
 * Converts a payment order response into PaymentOrderData, building the domain Price and
 * ThankYouPage from the nested network objects. Nullable texts are swapped for empty strings on
 * the way.
 */
package com.ixdezo.android.wildfire.network.model.billing.mapper;

import com.ixdezo.android.domain.model.menu.service.Price;
import com.ixdezo.android.domain.model.menu.service.ThankYouPage;
import com.ixdezo.android.wildfire.network.model.billing.PaymentOrderEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.domain.model.billing.PaymentOrderData;

import com.ixdezo.android.core.data.Mapper;

public final class PaymentOrderResponseMapper implements Mapper<PaymentOrderEntity, PaymentOrderData> {
    @Override // mapper.Mapper
    public List<PaymentOrderData> mapList(List<? extends PaymentOrderEntity> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    @Override // mapper.Mapper
    public PaymentOrderData mapSingle(PaymentOrderEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Currency and the text under the button may be null in the network models, so both are
        // checked below.
        String currency = source.getPrice().getCurrency();
        String textUnderCTAButton = source.getThankYouPageEntity().getTextUnderCTAButton();
        // The int cast drops the fraction toward zero: an amount of 9.99 becomes 9, and the EMPTY
        // price's -1.0 becomes -1. The fourth ThankYouPage argument is always an empty string.
        return new PaymentOrderData(source.getOrderId(), new Price((int) source.getPrice().getAmount(), currency == null ? "" : currency), new ThankYouPage(source.getThankYouPageEntity().getHeadline(), source.getThankYouPageEntity().getDescription(), textUnderCTAButton != null ? textUnderCTAButton : "", ""));
    }
}
