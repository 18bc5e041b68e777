/*
 * Redirect item with display text, images and a target; UI type defaults to ONBOARDING.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

data class RedirectItemUiModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    private val backdropImageUrl: String? = null,
    val redirect: Redirect,
    val uiType: RedirectUiType = RedirectUiType.ONBOARDING
)
