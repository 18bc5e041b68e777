/*
 * Each property is a plain Int id from R.string, read once when the object initialises; the
 * localised text is resolved only when a Context or view looks the id up. The properties are
 * declared val, not const val, so Java callers reach them through getters on INSTANCE.
 */
package resources

import com.ixdezo.android_avocado.R

/**
 * String ids of the shorts feedback form: the category titles and the tag labels (feedback/mapping).
 */
object FeedbackResources {
    /**
     * Category titles: five ids, from video quality through other.
     */
    val videoQuality = R.string.feedback_category_video_quality
    val playbackIssues = R.string.feedback_category_playback_issues
    val contentRecommendations = R.string.feedback_category_content_recommendations
    val uiConvenience = R.string.feedback_category_ui_convenience
    val other = R.string.feedback_category_other
    /**
     * Tag labels start here; nothing in this object ties a tag to a category.
     */
    val excellentQuality = R.string.feedback_tag_excellent_quality
    val lowVideoQuality = R.string.feedback_tag_low_video_quality
    val noSound = R.string.feedback_tag_no_sound
    val videoFreezes = R.string.feedback_tag_video_freezes
    val cantMoveOnToTheNextOne = R.string.feedback_tag_cant_move_on_to_the_next_one
    val blackScreenInsteadOfVideo = R.string.feedback_tag_black_screen_instead_of_video
    val goodCollection = R.string.feedback_tag_good_collection
    val uninterestingContent = R.string.feedback_tag_uninteresting_content
    val manySimilarVideos = R.string.feedback_tag_many_similar_videos
    val longVideos = R.string.feedback_tag_long_videos
    val difficultToScroll = R.string.feedback_tag_difficult_to_scroll
    val smallButtons = R.string.feedback_tag_small_buttons
    val couldntFindWhatIWasLookingFor = R.string.feedback_tag_couldnt_find_what_i_was_looking_for
    val needSubtitles = R.string.feedback_tag_need_subtitles
    val everythingWorksGreat = R.string.feedback_tag_everything_works_great
    val theAppCrashesWhenViewing = R.string.feedback_tag_the_app_crashes_when_viewing
    val theAppFreezes = R.string.feedback_tag_the_app_freezes
}
