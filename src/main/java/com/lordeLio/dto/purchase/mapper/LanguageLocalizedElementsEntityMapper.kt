/*
 * Picks the text for the current locale's language from a localized entity; the "uk" language code
 * reads the ua field.
 */
package com.lordeLio.dto.purchase.mapper

import app.locale2.LanguagePreferences
import app.mapping2.Mapper2
import com.lordeLio.dto.raltenex.LanguageLocalizedElementsEntity

class LanguageLocalizedElementsEntityMapper(private val languageProvider: LanguagePreferences) :
    Mapper2<LanguageLocalizedElementsEntity?, String> {

    override fun mapSingle(source: LanguageLocalizedElementsEntity?): String {
        // A null source, a null field or any other language gives an empty string.
        return when (languageProvider.locale.language) {
            "en" -> source?.en.orEmpty()
            "ru" -> source?.ru.orEmpty()
            "uk"-> source?.ua.orEmpty()

            else -> ""
        }
    }
}
