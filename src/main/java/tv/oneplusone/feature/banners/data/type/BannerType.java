/*
 * Three constants naming the banner kinds, with no data attached to them.
 */
package tv.oneplusone.feature.banners.data.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerType {
    CATFISH,
    AREA_BANNER,
    AD_BANNER;

    private static final EnumEntries<BannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
