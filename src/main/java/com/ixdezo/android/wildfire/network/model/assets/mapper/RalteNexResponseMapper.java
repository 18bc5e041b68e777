/*
 * Turns network promotional items into RalteNex values. It defaults the asset id, resolves the
 * asset type by enum name and collects the item's images into an ImagePool through mapImages. Only
 * the 3_1 and 16_9 keys in the M, L and XL sizes are read from the images. mapList delegates to
 * Mapper's shared default with this instance.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.raltenex.RalteNexItemResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import assetinfo.ImagePool;

import com.ixdezo.android.core.data.Mapper;

import pairs.Pairs;

import promo.RalteNex;

import ranges.Coercions;

public final class RalteNexResponseMapper implements Mapper {
    public static final Companion Companion = new Companion();
    public static final String PROMO_16_9_L = "16_9_L";
    public static final String PROMO_16_9_M = "16_9_M";
    public static final String PROMO_16_9_S = "16_9_S";
    public static final String PROMO_16_9_XL = "16_9_XL";
    public static final String PROMO_16_9_XS = "16_9_XS";
    public static final String PROMO_16_9_XXL = "16_9_XXL";
    public static final String PROMO_16_9_XXS = "16_9_XXS";
    public static final String PROMO_3_1_L = "3_1_2_L";
    public static final String PROMO_3_1_M = "3_1_2_M";
    public static final String PROMO_3_1_XL = "3_1_2_XL";

    @Override
    public Object mapSingle(Object o) {
        return mapSingle((RalteNexItemResponse) o);
    }

    public RalteNex mapSingle(RalteNexItemResponse source) {
        String assetId = source.assetId;
        if (assetId == null) {
            // A missing asset id becomes an empty string.
            assetId = "";
        }
        String assetTypeName = source.assetType;
        // A null or unknown asset type name maps to NONE.
        Asset.AssetType assetType = Asset.AssetType.NONE;
        // The loop checks every constant without breaking, but enum names are unique, so at most
        // one can match.
        for (Asset.AssetType type : Asset.AssetType.values()) {
            if (type.name().equals(assetTypeName)) {
                assetType = type;
            }
        }
        String headline = source.headline;
        String message = source.message;
        Number position = source.position;
        // The numeric position is converted with intValue, so any fractional part is dropped.
        int intValue = position.intValue();
        String link = source.link;
        List<ImageEntity> images = source.images;
        RalteNex ralteNex = new RalteNex(assetId, assetType, headline, message, intValue, link, mapImages(images));
        return ralteNex;
    }

    public List<RalteNex> mapList(List<? extends RalteNexItemResponse> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    private ImagePool mapImages(List<ImageEntity> imageList) {
        // Capacity is the larger of mapCapacity for the list size and 16; a LinkedHashMap keeps
        // insertion order.
        Map tmpMap = new LinkedHashMap(Coercions.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(imageList, 10)), 16));
        for (ImageEntity c : imageList) {
            Pair<String, String> p = Pairs.of(c.getType(), c.getUrl());
            // If two images produce the same key, the later one overwrites the earlier.
            tmpMap.put(p.c(), p.d());
        }
        // Six slots are filled from the map by promo key, and a key with no image yields null; all
        // other slots are null.
        return new ImagePool((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) tmpMap.get(PROMO_3_1_M), (String) tmpMap.get(PROMO_3_1_L), (String) tmpMap.get(PROMO_3_1_XL), (String) tmpMap.get(PROMO_16_9_M), (String) tmpMap.get(PROMO_16_9_L), (String) tmpMap.get(PROMO_16_9_XL), (String) null, (String) null, (String) null, 57471, null);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
