/*
 * Builds the default content-area model for a my-video content group, made of a localized
 * description and an image URL. createContentAreaModel calls descriptionFor and imageUrlFor, and
 * each maps the group type through a when with a fallback for types not listed. Image choice first
 * branches on whether the injected style profile is the kids profile. It then picks from one of
 * two URL sets that use the same file name per type, apart from the all-watching image. The mapper
 * holds only its two constructor dependencies and changes no state.
 */
package com.ixdezo.android_avocado.feature.myvideo.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.ContentGroup.Type.ALL_WATCHING
import com.ixdezo.android.domain.model.content.ContentGroup.Type.CONTINUE_WATCHING
import com.ixdezo.android.domain.model.content.ContentGroup.Type.FAVORITES
import com.ixdezo.android.domain.model.content.ContentGroup.Type.PURCHASED
import com.ixdezo.android.domain.model.content.ContentGroup.Type.RECENTLY_WATCHED
import com.ixdezo.android.domain.model.content.ContentGroup.Type.WATCH_LIST
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile

class MyVideoDefaultContentAreaModelMapper(
    private val resourceProvider: ResourcesProvider,
    private val styleProfile: StyleProfile,
) {

    /**
     * Example: FAVORITES with a kids profile gives the favorites description and the Kids FavTV
     * image. A type not listed gets the emptyCG description and the Default image for the profile.
     */
    fun createContentAreaModel(type: ContentGroup.Type) = MyVideoDefaultContentAreaModel(
        description = descriptionFor(type),
        imageUrl = imageUrlFor(type),
    )

    private fun descriptionFor(type: ContentGroup.Type): String {
        val resource = when (type) {
            ALL_WATCHING -> R.string.all_watching_mvideo_cg_description
            CONTINUE_WATCHING -> R.string.continue_watching_mvideo_cg_description
            // PURCHASED has no description of its own and uses the other_mvideo string.
            PURCHASED -> R.string.other_mvideo_cg_description
            FAVORITES -> R.string.favorites_mvideo_cg_description
            RECENTLY_WATCHED -> R.string.recently_watched_mvideo_cg_description
            WATCH_LIST -> R.string.watch_list_mvideo_cg_description
            else -> R.string.emptyCG_mVideo_cg_description
        }

        // The looked-up text fills the model's non-null description field.
        return resourceProvider.getStringOrEmpty(resource)
    }

    // Kids profiles get their own set of placeholder images
    private fun imageUrlFor(type: ContentGroup.Type): String {
        // Only StyleProfile.KidsProfile selects kids images, and every other style profile gets
        // the adult set.
        return if (styleProfile == StyleProfile.KidsProfile) {
            kidsImageUrl(type)
        } else {
            adultImageUrl(type)
        }
    }

    /**
     * Kids URLs point to the Kids folder, and the else branch covers any type not listed above.
     */
    private fun kidsImageUrl(type: ContentGroup.Type): String {
        return when (type) {
            // ALL_WATCHING uses its own RECENTLY_WATCHED-named file, not the Watched.png that
            // RECENTLY_WATCHED itself gets.
            ALL_WATCHING ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/iOS_Android_RECENTLY_WATCHED_kids.png"

            CONTINUE_WATCHING ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Continue.png"

            PURCHASED ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Purchased.png"

            FAVORITES ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/FavTV.png"

            RECENTLY_WATCHED ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Watched.png"

            WATCH_LIST ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/FavVOD.png"

            else ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Default.png"
        }
    }

    /**
     * Covers the same types and fallback as kidsImageUrl but points to the Adult folder. A type
     * given a branch in one map needs matching handling in the other, or it falls back to Default
     * there.
     */
    private fun adultImageUrl(type: ContentGroup.Type): String {
        return when (type) {
            ALL_WATCHING ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/iOS_Android_RECENTLY_WATCHED_adult.png"

            CONTINUE_WATCHING ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Continue.png"

            PURCHASED ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Purchased.png"

            FAVORITES ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/FavTV.png"

            RECENTLY_WATCHED ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Watched.png"

            WATCH_LIST ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/FavVOD.png"

            else ->
                "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Default.png"
        }
    }
}
