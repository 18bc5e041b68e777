/*
 * Extension that turns a billing payment package into the domain form, copying id and product
 * type.
 */
@file:JvmName("PaymentPackageMapperKt")

package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.domain.model.asset.PaymentPackagesDto

fun com.ixdezo.android.wildfire.network.model.billing.PaymentPackages.toDomain(): PaymentPackagesDto {
    return PaymentPackagesDto(id, productType)
}
