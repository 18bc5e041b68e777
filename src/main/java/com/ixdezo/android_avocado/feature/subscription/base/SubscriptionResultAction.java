/*
 * Lists the outcomes a subscription step can report, NONE or REFRESH, also kept as Kotlin
 * EnumEntries.
 */
package com.ixdezo.android_avocado.feature.subscription.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionResultAction {
    NONE, REFRESH;

    private static final EnumEntries<SubscriptionResultAction> entries = EnumEntriesKt.enumEntries(values());
}
