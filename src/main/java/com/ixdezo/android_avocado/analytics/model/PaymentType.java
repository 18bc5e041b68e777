package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * Null carries the four-character string "null", not a null reference, so getValue() is never
 * null.
 */
public enum PaymentType {
    AddCard("add_card"),
    SelectCard("select_card"),
    PayInSite("pay_in_site"),
    Null("null");

    private static final zj.a_2 entries = a_2.a(values());
    private final String value;

    PaymentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
