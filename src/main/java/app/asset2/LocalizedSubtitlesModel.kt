/*
 * Pairs a private subtitle language code with a public localizedLanguage string.
 */
package app.asset2

data class LocalizedSubtitlesModel(
    private val languageCode: String,
    val localizedLanguage: String
)
