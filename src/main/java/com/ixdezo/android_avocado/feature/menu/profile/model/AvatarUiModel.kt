/*
 * Avatar list item state: an image URL, empty by default, and a selection flag.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

data class AvatarUiModel(
    val url: String = "",
    val isSelected: Boolean = false,
)
