/*
 * Gives a fixed list of three selectable app languages. The one matching the constructor's locale
 * is marked as checked once, at construction.
 */
package com.ixdezo.android.data.feature.menu.settings.language

import com.ixdezo.android.domain.model.menu.settings.language.AppLanguage
import com.ixdezo.android.domain.model.menu.settings.language.LanguageItem
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository
import io.reactivex.Single
import java.util.Locale

class MainLanguageRepository(locale: Locale) : LanguageRepository {

    /**
     * The order here is the order callers receive. Each AppLanguage keeps its own name in its own
     * language, whatever the device locale.
     */
    private val languages: List<LanguageItem> = listOf(
        LanguageItem(AppLanguage(Locale.forLanguageTag("uk-UA"), "Українська")),
        LanguageItem(AppLanguage(Locale.forLanguageTag("ru-RU"), "Русский")),
        LanguageItem(AppLanguage(Locale.ENGLISH, "English"))
    )

    init {
        languages.forEach {
            // Compares display names rather than whole locales, so the region is ignored. A "uk"
            // locale or an "en-GB" locale still matches its entry. If nothing matches, no item is
            // checked.
            if (it.language.locale.displayLanguage == locale.displayLanguage) {
                it.checked = true
            }
        }
    }

    override fun getLanguages(): Single<List<LanguageItem>> {
        // Emits the same list instance on every call, so a change to an item's checked flag is
        // seen by later subscribers.
        return Single.just(languages)
    }
}
