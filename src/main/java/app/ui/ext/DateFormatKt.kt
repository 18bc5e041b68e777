/*
 * Formats an epoch-millisecond timestamp with a pattern in the default locale.
 */
package app.ui.ext

import java.text.SimpleDateFormat
import java.util.Locale

fun Long.formatDate(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
