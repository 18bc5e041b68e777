/*
 * Builds the title and image URL shown for a My Video content group. create looks up a localized
 * title by group type and picks the image from the kids set or the adult set, depending on whether
 * the current session profile is a kids profile. Types outside the six handled ones get a generic
 * content title and a default image.
 */
package app.mylibrary

import androidx.annotation.StringRes
import app.resources2.ResourceProvider
import session.UserSessionState
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.myvideo.model.MyVideoDefaultContentAreaModel

class ContentAreaProvider(
    private val resourceProvider: ResourceProvider,
    private val userSessionState: UserSessionState
) {

    companion object

    /**
     * For example, FAVORITES on a kids profile gives the favorite TV title and the Kids FavTV
     * image, while an unhandled type on an adult profile gives R.string.content and the Adult
     * default image.
     */
    fun create(type: ContentGroup.Type): MyVideoDefaultContentAreaModel {
        val title = getTitleResource(type)
        val imageUrl = resolveImageUrl(type)
        return MyVideoDefaultContentAreaModel(title, imageUrl)
    }

    /**
     * Reads the profile on every call, so the same type can yield a different image after the
     * profile changes.
     */
    private fun resolveImageUrl(type: ContentGroup.Type): String {
        return when (userSessionState.isKidsProfile()) {
            true -> getKidsImageUrl(type)
            false -> getAdultImageUrl(type)
        }
    }

    /**
     * FAVORITES maps to the favorite TV title and WATCH_LIST to the favorite VOD title. Any other
     * type, including one added to the enum later, uses R.string.content.
     */
    private fun getTitleResource(type: ContentGroup.Type): String {
        @StringRes val resId = when (type) {
            ContentGroup.Type.CONTINUE_WATCHING -> R.string.toolbar_title_account_continue_watching
            ContentGroup.Type.PURCHASED -> R.string.toolbar_title_account_purchased
            ContentGroup.Type.FAVORITES -> R.string.toolbar_title_account_favorite_tv
            ContentGroup.Type.RECENTLY_WATCHED -> R.string.toolbar_title_account_recently_watch
            ContentGroup.Type.WATCH_LIST -> R.string.toolbar_title_account_favorite_vod
            ContentGroup.Type.ALL_WATCHING -> R.string.toolbar_title_account_all_watch_vod
            else -> R.string.content
        }
        return resourceProvider.getStringOrEmpty(resId)
    }

    /**
     * Has the same keys as getKidsImageUrl but points at the adult image set, so both tables need
     * a new branch when a type is added.
     */
    private fun getAdultImageUrl(type: ContentGroup.Type): String {
        return when (type) {
            ContentGroup.Type.CONTINUE_WATCHING -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Continue.png"
            ContentGroup.Type.PURCHASED -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Purchased.png"
            ContentGroup.Type.FAVORITES -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/FavTV.png"
            ContentGroup.Type.RECENTLY_WATCHED -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Watched.png"
            ContentGroup.Type.WATCH_LIST -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/FavVOD.png"
            ContentGroup.Type.ALL_WATCHING -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/iOS_Android_RECENTLY_WATCHED_adult.png"
            else -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Default.png"
        }
    }

    private fun getKidsImageUrl(type: ContentGroup.Type): String {
        return when (type) {
            ContentGroup.Type.CONTINUE_WATCHING -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Continue.png"
            ContentGroup.Type.PURCHASED -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Purchased.png"
            ContentGroup.Type.FAVORITES -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/FavTV.png"
            ContentGroup.Type.RECENTLY_WATCHED -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Watched.png"
            ContentGroup.Type.WATCH_LIST -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/FavVOD.png"
            ContentGroup.Type.ALL_WATCHING -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/iOS_Android_RECENTLY_WATCHED_kids.png"
            else -> "https://media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Default.png"
        }
    }
}
