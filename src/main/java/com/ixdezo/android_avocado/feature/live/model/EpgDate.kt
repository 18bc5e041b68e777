/*
 * One selectable EPG day for an EPG id, with mutable selection.
 */
package com.ixdezo.android_avocado.feature.live.model

data class EpgDate(
    val epgId: String,
    var date: String,
    var isSelected: Boolean
)
