package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * Chip sends "select" and Section sends "switch"; the parameter value is not the constant name.
 */
public enum LiveElementType {
    Chip("select"),
    Section("switch");

    private static final zj.a_2 entries = a_2.a(values());
    private final String paramName;

    LiveElementType(String paramName) {
        this.paramName = paramName;
    }

    public final String getParamName() {
        return this.paramName;
    }
}
