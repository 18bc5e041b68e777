package tv.oneplusone.giveaways.domain.model;

import entries.EnumEntryList;
import kotlin.enums.a_2;

/**
 * values(), and ENTRIES built from it, follow declaration order; reordering changes ordinals.
 */
public enum TargetType {

    ALL, CUSTOM;

    private static final EnumEntryList ENTRIES = a_2.a(values());
}
