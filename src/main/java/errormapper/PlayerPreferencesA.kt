package errormapper

import app.ui.errordialog.model.ErrorDialogData
import app.ui.errordialog.model.ErrorDialogData.Text
import com.ixdezo.android_avocado.R
import tv.oneplusone.shorts.error.content.ShortsContentError

/**
 * The shorts feed's content errors as its error dialog shows them: no connection offers a retry,
 * any other error a way back (the screen's main action leaves it).
 */
class PlayerPreferencesA {

    fun map(error: ShortsContentError): ErrorDialogData = when (error) {
        is ShortsContentError.NoInternetConnection -> ErrorDialogData(
            Text(), Text(R.string.connection_no_internet_title), Text(R.string.connection_no_internet_description),
            Text(R.string.common_try_again), null, R.drawable.ic_book, R.drawable.ic_connection_error,
        )
        is ShortsContentError.Empty, is ShortsContentError.Unspecified -> ErrorDialogData(
            Text(), Text(R.string.common_error), Text(R.string.content_load_error),
            Text(R.string.back), null, R.drawable.ic_book, R.drawable.ic_error_illustration,
        )
    }
}
