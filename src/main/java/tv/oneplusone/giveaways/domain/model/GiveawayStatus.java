/*
 * The four states a giveaway can be in; ENTRIES lists them in declaration order.
 */
package tv.oneplusone.giveaways.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiveawayStatus {

    ACTIVE, INACTIVE, DEPRECATED, DRAFT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
