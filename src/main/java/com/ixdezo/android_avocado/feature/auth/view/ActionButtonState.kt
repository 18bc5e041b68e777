/*
 * Two states, each fixing the button background drawable and carrying a bottom padding;
 * ActionButton also picks the button height by which subclass it gets.
 */
package com.ixdezo.android_avocado.feature.auth.view

import androidx.annotation.DrawableRes
import com.ixdezo.android_avocado.R

sealed class ActionButtonState(
    @DrawableRes val backgroundRes: Int,
    val paddingBottom: Int
) {
    class WrapContentState(
        paddingBottom: Int = 0
    ) : ActionButtonState(
        R.drawable.bg_action_button,

        paddingBottom
    )

    class FullWidthState(
        paddingBottom: Int = 0
    ) : ActionButtonState(
        R.drawable.bg_action_button_fullwidth,

        paddingBottom
    )
}
