/*
 * Two plain constants, MANUAL and PROMPTED, with no attached data or methods.
 */
package tv.oneplusone.feedback.engage.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackTriggerType {
    MANUAL,
    PROMPTED;

    private static final EnumEntries<FeedbackTriggerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
