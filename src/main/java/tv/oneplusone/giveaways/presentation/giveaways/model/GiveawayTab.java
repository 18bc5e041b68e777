package tv.oneplusone.giveaways.presentation.giveaways.model;

import entries.EnumEntryList;
import kotlin.enums.a_2;

public enum GiveawayTab {

    ALL, MY;

    private static final EnumEntryList ENTRIES = a_2.a(values());

    /**
     * ENTRIES follows declaration order, so ALL comes before MY.
     */
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
