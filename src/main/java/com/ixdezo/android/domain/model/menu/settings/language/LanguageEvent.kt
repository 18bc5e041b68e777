package com.ixdezo.android.domain.model.menu.settings.language

/**
 * What the language screen asks for: confirm a change to a language, or restart the app with it.
 */
sealed class LanguageEvent {
    data class NeedChangeLanguage(val appLanguage: AppLanguage) : LanguageEvent()

    data object RestartAppEvent : LanguageEvent()
}
