/*
 * Holds one subtitle language: its code and localized name.
 */
package com.ixdezo.android.domain.model.asset.subtitle

data class LocalizedSubtitle(
    val languageCode: String,
    val localizedLanguage: String
)
