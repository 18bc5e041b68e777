/*
 * Five plain constants for grouping feedback; the entries list is built from values() once when
 * the class loads.
 */
package tv.oneplusone.feedback.engage.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackCategory {
    VIDEO_QUALITY,
    PLAYBACK_ISSUES,
    CONTENT_RECOMMENDATIONS,
    UI_CONVENIENCE,
    OTHER;

    private static final EnumEntries<FeedbackCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
