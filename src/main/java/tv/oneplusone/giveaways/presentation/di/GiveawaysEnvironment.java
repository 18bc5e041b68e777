/*
 * Chooses between the PROD and PREPROD environments; ENTRIES keeps a typed list of both in order.
 */
package tv.oneplusone.giveaways.presentation.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiveawaysEnvironment {
    PROD,
    PREPROD;

    private static final EnumEntries<GiveawaysEnvironment> ENTRIES = EnumEntriesKt.enumEntries(values());
}
