package com.ixdezo.config.firebase.model.metroplitka;

import androidx.annotation.Keep;

import annotation.FeatureFlag;

import app.collections4.ModelList;

import kotlin.enums.a_2;

@Keep
public enum AbMetroplitkaRemoteConfigName {
    @FeatureFlag("big") BIG,
    @FeatureFlag("small") SMALL,
    @FeatureFlag("tabs") TABS;

    private static final ModelList entries = a_2.a(values());

    public static ModelList getEntries() {
        return entries;
    }

}
