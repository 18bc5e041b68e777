/*
 * Three constants naming the shorts feedback dialogs; they carry no data and define no methods.
 */
package tv.oneplusone.feedback.engage.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogType {
    SHORTS_GENERAL_FEEDBACK,
    SHORTS_END,
    SHORTS_THANKS_SHEET;

    private static final EnumEntries<DialogType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
