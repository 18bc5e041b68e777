/*
 * Holds the two fixed looks of the download popup. Each look carries an image URL, an icon
 * drawable and an aspect ratio. The fragment maps KIDS to the child model and ADULT to the adult
 * model.
 */
package com.ixdezo.android_avocado.feature.home.dialog

import androidx.annotation.DrawableRes
import app.ui.tokens.SpacingTokens
import com.ixdezo.android_avocado.R

/**
 * Sealed, with data objects as its only subclasses, so there are exactly two instances and each
 * compares equal only to itself.
 */
sealed class MotivateToDownloadUiModel(
    val imageUrl: String,
    @DrawableRes val iconRes: Int,
    val aspectRatio: Float
) {
    private companion object

    /**
     * The aspect ratio is taken from the raw value of a spacing token.
     */
    data object MotivateToDownloadAdultUiModel : MotivateToDownloadUiModel(
        imageUrl = "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/img/Mobile/Adult/Downloads_popup_adult.png",
        iconRes = R.drawable.ic_arrow_i,
        aspectRatio = SpacingTokens.spacing8.value
    )

    data object MotivateToDownloadChildUiModel : MotivateToDownloadUiModel(
        imageUrl = "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/img/Mobile/Kids/Downloads_popup_kids.png",
        iconRes = R.drawable.ic_arrow_child_i,
        aspectRatio = SpacingTokens.spacing32.value
    )
}
