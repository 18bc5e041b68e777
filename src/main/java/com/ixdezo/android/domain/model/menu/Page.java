/*
 * Names eight menu pages; getEntries returns one shared list built once from values(), so its
 * order follows the declarations below.
 */
package com.ixdezo.android.domain.model.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Page {
    TERMS_OF_SERVICE,
    FAQ,
    ABOUT_US,
    CONTACT_INFORMATION,
    HOW_TO_SUBSCRIBE,
    CONTENT_NOT_INCLUDED_TO_BUNDLE_MOVIE,
    HOW_TO_MANAGE_SUBSCRIPTION,
    CONTENT_NOT_INCLUDED_TO_BUNDLE_LIVE;

    private static final EnumEntries<Page> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Page> getEntries() {
        return ENTRIES;
    }
}
