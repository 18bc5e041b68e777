/*
 * Formats a byte count as gigabytes with two decimals, dividing by 1024³ and using US symbols so
 * the separator is always a period; for example, 1610612736 becomes "1.50".
 */
package com.ixdezo.android_avocado.downloads.util

import com.ixdezo.android_avocado.downloads.LocalDownloadRepository
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MemoryCalculator(private val downloadsDbRepository: LocalDownloadRepository) {
    
}

fun Long.formatBytesAsGigabytes(): String {
    val gigabytes = toDouble() / (1024 * 1024 * 1024) // Convert to GB
    val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    return df.format(gigabytes)
}
