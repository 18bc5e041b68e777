/*
 * Renders an order status code as text with String.valueOf, after rejecting a null model.
 */
package com.ixdezo.android.wildfire.network.model.subcription.mapper;

import com.ixdezo.android.wildfire.network.model.subcription.OrderStatusCode;

import util.Checks;

public final class OrderStatusCodeMapper {
    public final String map(OrderStatusCode orderStatusCodeModel) {
        Checks.checkNotNullParameter(orderStatusCodeModel, "orderStatusCodeModel");
        return String.valueOf(orderStatusCodeModel.getCode());
    }
}
