package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

/**
 * Records where a live favorite was toggled and turns that place into analytics parameters.
 */
public enum LiveFavoritePlacement {
    CurrentProgram("current_program"),
    VerticalMode("vertical_mode"),
    HorizontalMode("horizontal_mode");

    private static final EnumEntries<LiveFavoritePlacement> entries = EnumEntriesKt.enumEntries(values());
    private final String paramName;

    LiveFavoritePlacement(String paramName) {
        this.paramName = paramName;
    }

    /**
     * Builds a list with one pair, the key placement_location with this constant's value; for
     * example, VerticalMode yields [(placement_location, vertical_mode)]. A new list is created on
     * each call.
     */
    public final List<kotlin.Pair<String, String>> getAnalyticsParams() {
        return CollectionsKt.listOf(TuplesKt.to("placement_location", this.paramName));
    }
}
