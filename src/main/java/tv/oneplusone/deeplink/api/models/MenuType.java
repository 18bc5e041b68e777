/*
 * Plain set of six menu sections with no extra data; getEntries returns them in declaration order.
 */
package tv.oneplusone.deeplink.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuType {

    HOME,
    LIVE,
    MyVideo,
    SEARCH,
    PROFILE,
    DEFAULT;

    private static final EnumEntries<MenuType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuType> getEntries() {
        return $ENTRIES;
    }
}
