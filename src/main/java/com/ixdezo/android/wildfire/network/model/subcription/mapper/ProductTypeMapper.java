/*
 * Maps a product type name to ProductType by exact, case-sensitive match on five names; any other
 * value, including lowercase "svod", throws IllegalArgumentException naming it, and null is
 * rejected by the check first.
 */
package com.ixdezo.android.wildfire.network.model.subcription.mapper;

import com.ixdezo.android.domain.model.menu.service.ProductType;

import util.Checks;

public final class ProductTypeMapper {
    public final ProductType map(String str) {
        Checks.checkNotNullParameter(str, "productType");
        switch (str) {
            case "SVOD":
                return ProductType.SVOD;
            case "TVOD":
                return ProductType.TVOD;
            case "EST":
                return ProductType.EST;
            case "AVOD":
                return ProductType.AVOD;
            case "FREE":
                return ProductType.FREE;
            default:
                throw new IllegalArgumentException("Unsupported product type: " + str);
        }
    }
}
