package app.ui.errordialog.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What ErrorDialogContent shows: each text is a string resource or, without one, a plain value.
 */
data class ErrorDialogData(
    val toolbarTitle: Text,
    val title: Text,
    val description: Text,
    val mainActionText: Text,
    @StringRes val footerText: Int?,
    @DrawableRes val topIcon: Int,
    @DrawableRes val bottomIcon: Int,
    val secondaryActionText: Text? = null,
) {
    data class Text(@StringRes val resId: Int? = null, val value: String = "")
}
