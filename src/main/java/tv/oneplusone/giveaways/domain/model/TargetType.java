/*
 * Two target kinds, ALL and CUSTOM; ENTRIES lists them in declaration order.
 */
package tv.oneplusone.giveaways.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TargetType {

    ALL, CUSTOM;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
