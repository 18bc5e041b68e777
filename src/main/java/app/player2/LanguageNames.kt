/*
 * Returns the default-locale language name for a code, capitalised; strings without two adjacent
 * ASCII letters come back unchanged.
 */
package app.player2

import java.util.Locale

fun String.localizeLanguageName(): String {
    if ("[a-zA-Z]{2}".toRegex().find(this) == null) {
        return this
    }

    return Locale(this).displayLanguage.replaceFirstChar {
        it.titlecase()
    }
}
