package com.ixdezo.android.domain.model.menu.settings.language

/**
 * A row of the language list; checked marks the language in use.
 */
data class LanguageItem(val language: AppLanguage) {
    var checked: Boolean = false
}
