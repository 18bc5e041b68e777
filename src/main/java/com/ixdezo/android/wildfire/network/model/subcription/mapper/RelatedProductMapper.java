/*
 * Converts network related products into RelatedProductItem objects, keeping asset id and type and
 * reducing each product's image entities to their URLs in the same order. Output order follows
 * input order, and an empty input yields an empty list.
 */
package com.ixdezo.android.wildfire.network.model.subcription.mapper;

import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.subcription.RelatedProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import products.RelatedProductItem;

import util.Checks;

public final class RelatedProductMapper {

    public final List<RelatedProductItem> map(List<RelatedProduct> list) {
        Checks.checkNotNullParameter(list, "orders");
        Iterable<RelatedProduct> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RelatedProduct relatedProduct : iterable) {
            String assetId = relatedProduct.getAssetId();
            String assetType = relatedProduct.getAssetType();
            Iterable<ImageEntity> images = relatedProduct.getImages();
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (ImageEntity image : images) {
                collection.add(image.getUrl());
            }
            // Every item gets the same constant -1 as its third argument; nothing from the related
            // product feeds it.
            arrayList.add(new RelatedProductItem(assetId, assetType, -1, (List) collection));
        }
        return (List) arrayList;
    }
}
