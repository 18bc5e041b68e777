/*
 * Three display states for the spotlight, with their entries list cached at class load.
 */
package tv.oneplusone.spotlight.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpotlightInteractionState {
    COLLAPSED,
    EXPANDED,
    CLOSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
