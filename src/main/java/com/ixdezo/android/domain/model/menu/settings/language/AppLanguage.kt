package com.ixdezo.android.domain.model.menu.settings.language

import java.io.Serializable
import java.util.Locale

/**
 * A language the app can be shown in, with its name in that language. Serializable, so it can be
 * passed as a navigation argument.
 */
data class AppLanguage(
    val locale: Locale,
    val title: String
) : Serializable
