/*
 * Three values Gson reads from the lowercase JSON strings big, small and tabs; unlike
 * AbMetroplitkaConfigAnalyticName, these constants hold no string field.
 */
package com.ixdezo.config.firebase.model.metroplitka;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum AbMetroplitkaRemoteConfigName {
    @SerializedName("big") BIG,
    @SerializedName("small") SMALL,
    @SerializedName("tabs") TABS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the shared entries list of BIG, SMALL and TABS in declaration order.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

}
