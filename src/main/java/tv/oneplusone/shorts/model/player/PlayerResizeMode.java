/*
 * Five resize choices, FIT, FILL, ZOOM, FIXED_WIDTH and FIXED_HEIGHT, with Kotlin enum entries
 * cached.
 */
package tv.oneplusone.shorts.model.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerResizeMode {
    FIT,
    FILL,
    ZOOM,
    FIXED_WIDTH,
    FIXED_HEIGHT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
