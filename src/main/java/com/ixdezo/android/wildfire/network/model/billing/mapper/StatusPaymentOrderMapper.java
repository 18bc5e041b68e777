/*
 * Maps a payment status response to StatusPaymentOrder. It turns the status text into an
 * OrderStatus constant and passes the reason through.
 */
package com.ixdezo.android.wildfire.network.model.billing.mapper;

import com.ixdezo.android.domain.model.billing.OrderStatus;
import com.ixdezo.android.wildfire.network.model.billing.StatusPaymentOrderEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.domain.model.billing.StatusPaymentOrder;

import com.ixdezo.android.core.data.Mapper;

public final class StatusPaymentOrderMapper implements Mapper<StatusPaymentOrderEntity, StatusPaymentOrder> {
    @Override // mapper.Mapper
    public List<StatusPaymentOrder> mapList(List<? extends StatusPaymentOrderEntity> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    @Override // mapper.Mapper
    public StatusPaymentOrder mapSingle(StatusPaymentOrderEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        OrderStatus value;
        // Any status that cannot be parsed becomes UNKNOWN
        try {
            // valueOf needs the exact, case-sensitive constant name. It throws
            // IllegalArgumentException for other text and NullPointerException for null, and the
            // catch below takes both.
            value = OrderStatus.valueOf(source.getStatus());
        } catch (Throwable e) {
            value = OrderStatus.UNKNOWN;
        }
        // The reason is passed on as is, with no null handling.
        return new StatusPaymentOrder(value, source.getReason());
    }
}
