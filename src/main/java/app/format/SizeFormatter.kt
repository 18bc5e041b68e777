/*
 * Converts a byte count to gibibytes as a two-decimal string with a dot separator, so 1610612736
 * gives "1.50".
 */
package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatGigabytes(size: Long): String {
    val gb = 1024 * 1024 * 1024.toLong()

    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    val formatter = DecimalFormat("0.00", decimalFormatSymbols)

    return formatter.format(size.toDouble() / gb.toDouble())
}
