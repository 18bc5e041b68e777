/*
 * Maps raw subscriber-type strings to the two-valued Asset.SubscriberType, singly or as a list.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;

import java.util.List;
import java.util.Objects;

import com.ixdezo.android.core.data.Mapper;

public final class SubscriberTypeMapper implements Mapper<String, Asset.SubscriberType> {
    private static final String KIDS = "KIDS";
    private static final String ADULT = "ADULT";

    public static final Companion Companion = new Companion();

    public Asset.SubscriberType mapSingle(String source) {
        // Only the exact, case-sensitive string "KIDS" gives KIDS. Null, "kids" and any other
        // value fall through to ADULT, and Objects.equals keeps null from throwing.
        return Objects.equals(source, KIDS) ? Asset.SubscriberType.KIDS : Asset.SubscriberType.ADULT;
    }

    public List<Asset.SubscriberType> mapList(List<? extends String> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
