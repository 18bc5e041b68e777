/*
 * Parcelable value holding a title, an image URL and an optional score; data class equality
 * compares all three.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommandUiModel(
    val title: String,
    val imageUrl: String,
    val score: Int?,
) : Parcelable
