/*
 * Converts a network MinimalPriceProduct into a domain MinimalPrice that holds a Price and a
 * product type, the latter supplied by the injected ProductTypeMapper.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.menu.service.Price;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.subcription.mapper.ProductTypeMapper;

import java.util.List;

import assetinfo.MinimalPrice;

import com.ixdezo.android.core.data.Mapper;

public final class MinimalPriceResponseMapper implements Mapper {
    private final ProductTypeMapper productTypeMapper;

    public MinimalPriceResponseMapper(ProductTypeMapper productTypeMapper) {
        this.productTypeMapper = productTypeMapper;
    }

    @Override
    public Object mapSingle(Object o) {
        return mapSingle((MinimalPriceProduct) o);
    }

    public MinimalPrice mapSingle(MinimalPriceProduct source) {
        String currency;
        // The amount is narrowed to int by the cast, and a null currency becomes an empty string,
        // so Price never receives a null currency.
        return new MinimalPrice(new Price((int) source.getPrice().getAmount(), (currency = source.getPrice().getCurrency()) == null ? "" : currency), this.productTypeMapper.map(source.getProductType()));
    }

    public List<MinimalPrice> mapList(List<? extends MinimalPriceProduct> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
