package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Names the payment path chosen: adding a card, selecting a card or paying on the site. Null is a
 * real constant that reports the literal string "null"; it is not a Java null.
 */
public enum PaymentType {
    AddCard("add_card"),
    SelectCard("select_card"),
    PayInSite("pay_in_site"),
    Null("null");

    private static final EnumEntries<PaymentType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PaymentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
