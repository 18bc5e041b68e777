package errormapper

import app.ui.errordialog.model.ErrorDialogData
import app.ui.errordialog.model.ErrorDialogData.Text
import com.ixdezo.android_avocado.R
import strings.ShortsStrings
import tv.oneplusone.shorts.error.content.ShortsContentError
import tv.oneplusone.shorts.error.player.ShortsPlayerError

/**
 * The shorts player's errors as the feed's error dialog shows them: no connection as the content
 * mapper shows it (with a retry), a playback failure with the player's error texts and a way back.
 */
class PlayerPreferencesB {

    fun map(error: ShortsPlayerError): ErrorDialogData = when (error) {
        ShortsPlayerError.NoInternet -> PlayerPreferencesA().map(ShortsContentError.NoInternetConnection(""))
        is ShortsPlayerError.Unspecified -> ErrorDialogData(
            Text(), Text(ShortsStrings.playerErrorTitle), Text(ShortsStrings.playerErrorMessage),
            Text(R.string.back), null, R.drawable.ic_book, R.drawable.ic_error_play_video,
        )
    }
}
