/*
 * Converts a network payment label into the domain label. The type name is resolved to a product
 * type, and product id, time left and viewing permission are copied unchanged.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.PaymentLabel
import com.ixdezo.android.domain.model.asset.PaymentLabel as DomainPaymentLabel
import app.mapping2.DtoToDomainMapper
import tv.oneplusone.core.model.purchase.ProductType

class PaymentLabelResponseMapper: DtoToDomainMapper<PaymentLabel, DomainPaymentLabel> {

    override fun mapSingle(source: PaymentLabel): DomainPaymentLabel {
        // A name that does not match a Type constant, or any failure in the lookup, falls back to
        // ProductType.SVOD.
        val productType = try {
            DomainPaymentLabel.Type.valueOf(source.type).relevantProductType
        } catch (e: Throwable) {
            ProductType.SVOD
        }

        return DomainPaymentLabel(
            productType = productType,
            productId = source.productId,
            timeLeftMs = source.timeLeftMs,
            viewingPermitted = source.viewingPermitted
        )
    }
}
