/*
 * Ties each language to a short code string, held in langCode and returned by getLangCode; the
 * code is set only where the constant is declared.
 */
package com.ixdezo.android_avocado.feature.main.web.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebLinkLang {
    /**
     * Declaration order sets each constant's ordinal and the order that values() and entries give.
     */
    ENGLISH("en"), RUSSIAN("ru"), UKRAINIAN("ua");

    private static final EnumEntries<WebLinkLang> entries = EnumEntriesKt.enumEntries(values());
    private final String langCode;

    private WebLinkLang(String langCode) {
        this.langCode = langCode;
    }

    public final String getLangCode() {
        return this.langCode;
    }
}
