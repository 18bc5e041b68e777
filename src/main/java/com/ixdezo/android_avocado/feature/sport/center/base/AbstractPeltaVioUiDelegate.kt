/*
 * Gives subclasses the score toggle label: hide_score when shouldShow is true, otherwise
 * show_score.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import android.content.Context
import com.kyivstar.tv.mobile.R

abstract class AbstractPeltaVioUiDelegate {

    protected fun getToggleScoreText(context: Context, shouldShow: Boolean): String =
        if (shouldShow) context.getString(R.string.hide_score) else context.getString(R.string.show_score)
}
