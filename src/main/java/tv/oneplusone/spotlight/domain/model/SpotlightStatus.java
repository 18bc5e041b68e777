package tv.oneplusone.spotlight.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Three lifecycle states, with their entries list cached at class load.
 */
public enum SpotlightStatus {
    DRAFT,
    ACTIVE,
    INACTIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
