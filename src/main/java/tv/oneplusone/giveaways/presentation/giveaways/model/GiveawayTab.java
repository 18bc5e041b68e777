/*
 * The ALL and MY tabs in that order; getEntries returns the cached EnumEntries, so index 0 is ALL
 * and index 1 is MY.
 */
package tv.oneplusone.giveaways.presentation.giveaways.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiveawayTab {

    ALL, MY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
