/*
 * A clickable text piece with its click action and a link color, which defaults to
 * R.color.text_link.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import androidx.annotation.ColorRes
import com.ixdezo.android_avocado.R

data class LinkedText(
    val text: String,
    val onClickListener: (View) -> Unit,
    @ColorRes val color: Int = R.color.text_link
)
