package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Binds each catfish banner kind to the analytics event name returned by getEventName. The strings
 * do not follow the constant names one to one: SUPER_POWER_PLUS reports plus_catfish and BLOCKED
 * reports return_fttb_blocked_catfish. Look the string up rather than deriving it from the
 * constant name.
 */
public enum CatfishTypeEventData {
    AUTH("authorization_catfish"),
    LIGHT_START("lightstart_catfish"),
    SUPER_POWER("superpower_catfish"),
    SUPER_POWER_PLUS("plus_catfish"),
    SUPER_POWER_STATE_2("super_power_state2_catfish"),
    NASNAGA("fttb_nasnaha_catfish"),
    KINO_ULTRA("fttb_ultra_catfish"),
    AGE_VERIFICATION("age_verification_catfish"),
    BLOCKED("return_fttb_blocked_catfish");

    private static final EnumEntries<CatfishTypeEventData> entries = EnumEntriesKt.enumEntries(values());
    private final String eventName;

    CatfishTypeEventData(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
