package strings

import com.ixdezo.android_avocado.R

/** The shorts feed's snackbar and player error texts, as string resource ids. */
object ShortsStrings {
    val playerErrorTitle = R.string.shorts_player_error_title
    val playerErrorMessage = R.string.shorts_player_error_message
    val addedToFavorite = R.string.added_to_favorites
    val removedFromFavorite = R.string.removed_from_favorites
}
