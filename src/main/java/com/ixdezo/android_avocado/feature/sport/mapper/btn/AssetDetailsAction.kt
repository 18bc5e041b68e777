/*
 * Pairs a play button action with the label text and drawable id shown for it.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

sealed class AssetDetailsAction {
    data class AssetPlay(
        private val playButtonAction: AssetPlayButtonAction,
        val playActionText: String,
        val playActionIcon: Int
    ) : AssetDetailsAction()
}
