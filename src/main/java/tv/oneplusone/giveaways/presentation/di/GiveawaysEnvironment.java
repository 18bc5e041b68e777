package tv.oneplusone.giveaways.presentation.di;

import entries.EnumEntryList;
import kotlin.enums.a_2;

/**
 * values(), and ENTRIES built from it, follow declaration order; reordering changes ordinals.
 */
public enum GiveawaysEnvironment {
    PROD,
    PREPROD;

    private static final EnumEntryList ENTRIES = a_2.a(values());
}
