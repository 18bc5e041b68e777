/*
 * Maps each feedback tag to the string resource used as its label. There is one entry per tag,
 * with no shared or fallback values.
 */
package feedback.mapping

import resources.FeedbackResources
import tv.oneplusone.feedback.engage.domain.FeedbackTag

/**
 * The seventeen tags listed here are the same ones grouped in categoryOf. Because there is no else
 * branch, adding a tag breaks compilation until a label is chosen here, and labels stay
 * independent of which category a tag belongs to.
 */
val FeedbackTag.labelRes: Int
    get() = when (this) {
        FeedbackTag.EXCELLENT_QUALITY -> FeedbackResources.excellentQuality
        FeedbackTag.LOW_VIDEO_QUALITY -> FeedbackResources.lowVideoQuality
        FeedbackTag.NO_SOUND -> FeedbackResources.noSound
        FeedbackTag.VIDEO_FREEZES -> FeedbackResources.videoFreezes
        FeedbackTag.CAN_T_MOVE_ON_TO_THE_NEXT_ONE -> FeedbackResources.cantMoveOnToTheNextOne
        FeedbackTag.BLACK_SCREEN_INSTEAD_OF_VIDEO -> FeedbackResources.blackScreenInsteadOfVideo
        FeedbackTag.GOOD_COLLECTION -> FeedbackResources.goodCollection
        FeedbackTag.UNINTERESTING_CONTENT -> FeedbackResources.uninterestingContent
        FeedbackTag.MANY_SIMILAR_VIDEOS -> FeedbackResources.manySimilarVideos
        FeedbackTag.LONG_VIDEOS -> FeedbackResources.longVideos
        FeedbackTag.DIFFICULT_TO_SCROLL -> FeedbackResources.difficultToScroll
        FeedbackTag.SMALL_BUTTONS -> FeedbackResources.smallButtons
        FeedbackTag.COULDN_T_FIND_WHAT_I_WAS_LOOKING_FOR -> FeedbackResources.couldntFindWhatIWasLookingFor
        FeedbackTag.NEED_SUBTITLES -> FeedbackResources.needSubtitles
        FeedbackTag.EVERYTHING_WORKS_GREAT -> FeedbackResources.everythingWorksGreat
        FeedbackTag.THE_APP_CRASHES_WHEN_VIEWING -> FeedbackResources.theAppCrashesWhenViewing
        FeedbackTag.THE_APP_FREEZES -> FeedbackResources.theAppFreezes
    }
