/*
 * Picks the text variant matching the device's default locale language and falls back to English
 * for any other language. isTablet reads a boolean resource through Compose's current resources.
 */
package app.giveaway.mapping

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import app.giveaway.domain.MultiLangText
import app.ids.ResourceIdsA
import java.util.Locale

fun localize(multiLangText: MultiLangText): String {
    // Read on every call, so a locale change shows on the next call.
    val lang = Locale.getDefault().language

    return when (lang) {
        "uk" -> multiLangText.ukr
        "ru" -> multiLangText.ru
        "en" -> multiLangText.eng
        else -> multiLangText.eng
    }
}

@Composable
internal fun isTablet(): Boolean {
    val resources = LocalResources.current
    return resources.getBoolean(ResourceIdsA.resourceId)
}
