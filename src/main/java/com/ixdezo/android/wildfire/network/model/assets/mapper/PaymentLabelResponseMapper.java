/*
 * Converts a network PaymentLabel into the domain PaymentLabel. The label's type name picks a
 * PaymentLabel.Type, whose product type is used, while the product id, remaining time and viewing
 * permission are copied unchanged.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android.wildfire.network.model.PaymentLabel;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

import com.ixdezo.android.core.data.Mapper;

public final class PaymentLabelResponseMapper implements Mapper {
    @Override
    public Object mapSingle(Object o) {
        return mapSingle((PaymentLabel) o);
    }

    public com.ixdezo.android.domain.model.asset.PaymentLabel mapSingle(PaymentLabel source) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            // The try covers both the name lookup and getProductType, so an unknown or null type
            // name, or anything getProductType throws, becomes a failure value instead of an
            // exception.
            obj = Result.b(com.ixdezo.android.domain.model.asset.PaymentLabel.Type.valueOf(source.getType()).getProductType());
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            obj = Result.b(ResultKt.createFailure(e));
        }
        // Unknown label types are treated as SVOD.
        ProductType productType = ProductType.SVOD;
        if (Result.d(obj) != null) {
            obj = productType;
        }
        // The product id, time left in milliseconds and viewing permission pass through as
        // received.
        return new com.ixdezo.android.domain.model.asset.PaymentLabel((ProductType) obj, source.getProductId(), source.getTimeLeftMs(), source.getViewingPermitted());
    }

    public List<com.ixdezo.android.domain.model.asset.PaymentLabel> mapList(List<? extends PaymentLabel> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
