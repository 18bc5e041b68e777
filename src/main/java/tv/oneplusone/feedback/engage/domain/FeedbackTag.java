/*
 * Fixed set of seventeen feedback tags; getEntries returns all of them in declaration order, from
 * EXCELLENT_QUALITY to THE_APP_FREEZES, so any list built from it keeps this order.
 */
package tv.oneplusone.feedback.engage.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackTag {

    EXCELLENT_QUALITY,
    LOW_VIDEO_QUALITY,
    NO_SOUND,
    VIDEO_FREEZES,
    CAN_T_MOVE_ON_TO_THE_NEXT_ONE,
    BLACK_SCREEN_INSTEAD_OF_VIDEO,
    GOOD_COLLECTION,
    UNINTERESTING_CONTENT,
    MANY_SIMILAR_VIDEOS,
    LONG_VIDEOS,
    DIFFICULT_TO_SCROLL,
    SMALL_BUTTONS,
    COULDN_T_FIND_WHAT_I_WAS_LOOKING_FOR,
    NEED_SUBTITLES,
    EVERYTHING_WORKS_GREAT,
    THE_APP_CRASHES_WHEN_VIEWING,
    THE_APP_FREEZES;

    private static final EnumEntries<FeedbackTag> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeedbackTag> getEntries() {
        return $ENTRIES;
    }
}
