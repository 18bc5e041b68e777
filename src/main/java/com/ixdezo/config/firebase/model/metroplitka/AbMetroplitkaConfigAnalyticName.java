package com.ixdezo.config.firebase.model.metroplitka;

import androidx.annotation.Keep;

import annotation.FeatureFlag;

import app.collections4.ModelList;

import kotlin.enums.a_2;

@Keep
public enum AbMetroplitkaConfigAnalyticName {
    @FeatureFlag("variantA") A("variantA"),
    @FeatureFlag("variantB") B("variantB"),
    @FeatureFlag("variantC") C("variantC");

    private final String serializedName;

    private static final ModelList entries = a_2.a(values());

    /**
     * Only the constructor sets serializedName, and it never changes afterwards.
     */
    AbMetroplitkaConfigAnalyticName(String serializedName) {
        this.serializedName = serializedName;
    }

    public static ModelList getEntries() {
        return entries;
    }

    public final String getSerializedName() {
        return serializedName;
    }

}
