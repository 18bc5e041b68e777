/*
 * Three variants whose Gson serialized names equal the strings in serializedName, so JSON text and
 * getSerializedName agree, for example B reads and returns variantB. @Keep keeps the constants
 * from shrinking, since Gson finds their annotations by reflection.
 */
package com.ixdezo.config.firebase.model.metroplitka;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum AbMetroplitkaConfigAnalyticName {
    @SerializedName("variantA") A("variantA"),
    @SerializedName("variantB") B("variantB"),
    @SerializedName("variantC") C("variantC");

    private final String serializedName;

    /**
     * Holds A, B and C in declaration order; getEntries returns this same list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AbMetroplitkaConfigAnalyticName(String serializedName) {
        this.serializedName = serializedName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getSerializedName() {
        return serializedName;
    }

}
