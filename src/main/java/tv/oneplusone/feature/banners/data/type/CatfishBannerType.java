/*
 * Constants naming the catfish banner variants, several of them paired with a _WARNING variant,
 * plus NONE; the entries list is built from values() once when the class loads.
 */
package tv.oneplusone.feature.banners.data.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatfishBannerType {
    LIGHT_START,
    SUPER_POWER,
    SUPER_POWER_PLUS,
    AUTH_CATFISH,
    SUPER_POWER_PLUS_WARNING,
    AGE_21_VERIFICATION,
    SUPER_POWER_STATE_2,
    BLOCKED,
    NASNAGA,
    NASNAGA_WARNING,
    KINO_ULTRA,
    KINO_ULTRA_WARNING,
    NONE;

    private static final EnumEntries<CatfishBannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
