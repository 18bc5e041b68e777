/*
 * Kinds of compilation element, each except UNDEFINED tied to an entity type string in a static
 * EnumMap exposed through Companion.getMap. CompilationEntityKt searches that map to classify
 * entities and falls back to UNDEFINED.
 */
package com.ixdezo.android.wildfire.network.model.filter;

import java.util.EnumMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CompilationType {
    PURCHASED,
    SUBSCRIPTION,
    DOWNLOADABLE,
    BUY,
    CONTENT_GROUP,
    LINK,
    UNDEFINED,
    ;

    private static final EnumEntries<CompilationType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<CompilationType, String> map;

    public static EnumEntries<CompilationType> getEntries() {
        return entries;
    }

    static {
        // An EnumMap iterates in declaration order, not insertion order, so lookups visit
        // DOWNLOADABLE before BUY even though it is put last.
        EnumMap enumMap = new EnumMap(CompilationType.class);

        enumMap.put(PURCHASED, "PurchasedAssetCompilationElementEntity");

        enumMap.put(SUBSCRIPTION, "SubscriptionAssetCompilationElementEntity");

        enumMap.put(BUY, "BuyAssetCompilationElementEntity");

        enumMap.put(CONTENT_GROUP, "AssetCompilationElementEntity");

        enumMap.put(LINK, "LinkCompilationElementEntity");

        enumMap.put(DOWNLOADABLE, "DownloadableAssetCompilationElementEntity");

        map = enumMap;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the static map itself, so a caller that modifies it changes lookups everywhere.
         */
        public final Map<CompilationType, String> getMap() {
            return CompilationType.map;
        }
    }
}
