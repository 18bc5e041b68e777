/*
 * Small string helpers for capitalizing, choosing fallbacks, and turning HTML into plain text.
 */
package app.ui.ext

import android.annotation.SuppressLint
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * Throws on an empty string, because index 0 does not exist.
 */
@SuppressLint("DefaultLocale")
fun String.capitalize() = this[0].toString().uppercase(Locale.getDefault()) + this.substring(1, this.length)

fun <T> firstNonNull(first: T?, second: T): T {
    return if (first != null) first else second
}

infix fun String?.orDefault(replacement: String): String {
    if (this != null) {
        // An empty string counts as missing, the same as null.
        return if (this.isEmpty()) replacement else this
    }
    return replacement
}

fun String.htmlToText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
