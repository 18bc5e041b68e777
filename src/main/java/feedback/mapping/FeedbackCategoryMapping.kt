/*
 * Groups each feedback tag into one of five categories and gives every category its title string
 * resource. A tag's heading therefore comes from categoryOf followed by titleRes.
 */
package feedback.mapping

import resources.FeedbackResources
import tv.oneplusone.feedback.engage.domain.FeedbackCategory
import tv.oneplusone.feedback.engage.domain.FeedbackTag

/**
 * Positive and negative tags share categories; for example, EXCELLENT_QUALITY and
 * LOW_VIDEO_QUALITY both land in VIDEO_QUALITY. Because there is no else branch, a new tag must be
 * added to a group before this compiles.
 */
fun FeedbackTag.categoryOf(): FeedbackCategory = when (this) {
    FeedbackTag.EXCELLENT_QUALITY,
    FeedbackTag.LOW_VIDEO_QUALITY,
    FeedbackTag.NO_SOUND,
    -> FeedbackCategory.VIDEO_QUALITY

    FeedbackTag.VIDEO_FREEZES,
    FeedbackTag.CAN_T_MOVE_ON_TO_THE_NEXT_ONE,
    FeedbackTag.BLACK_SCREEN_INSTEAD_OF_VIDEO,
    -> FeedbackCategory.PLAYBACK_ISSUES

    FeedbackTag.GOOD_COLLECTION,
    FeedbackTag.UNINTERESTING_CONTENT,
    FeedbackTag.MANY_SIMILAR_VIDEOS,
    FeedbackTag.LONG_VIDEOS,
    -> FeedbackCategory.CONTENT_RECOMMENDATIONS

    FeedbackTag.DIFFICULT_TO_SCROLL,
    FeedbackTag.SMALL_BUTTONS,
    FeedbackTag.COULDN_T_FIND_WHAT_I_WAS_LOOKING_FOR,
    FeedbackTag.NEED_SUBTITLES,
    -> FeedbackCategory.UI_CONVENIENCE

    FeedbackTag.EVERYTHING_WORKS_GREAT,
    FeedbackTag.THE_APP_CRASHES_WHEN_VIEWING,
    FeedbackTag.THE_APP_FREEZES,
    -> FeedbackCategory.OTHER
}

/**
 * Each of the five categories has exactly one title resource.
 */
val FeedbackCategory.titleRes: Int
    get() = when (this) {
        FeedbackCategory.VIDEO_QUALITY -> FeedbackResources.videoQuality
        FeedbackCategory.PLAYBACK_ISSUES -> FeedbackResources.playbackIssues
        FeedbackCategory.CONTENT_RECOMMENDATIONS -> FeedbackResources.contentRecommendations
        FeedbackCategory.UI_CONVENIENCE -> FeedbackResources.uiConvenience
        FeedbackCategory.OTHER -> FeedbackResources.other
    }
