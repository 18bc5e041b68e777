/*
 * Two click origins, with their entries list cached at class load.
 */
package tv.oneplusone.ui.mobile.banner.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClickSource {
    BANNER,
    CATFISH;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
