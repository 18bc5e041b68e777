/*
 * Holds the three strings the dialog displays; empty() returns one shared instance whose fields
 * are all blank.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

data class DetailsUiModel(
    val title: String,
    val timeRange: String,
    val description: String
) {
    companion object {
        private val EMPTY = DetailsUiModel("", "", "")
        fun empty(): DetailsUiModel = EMPTY
    }
}
