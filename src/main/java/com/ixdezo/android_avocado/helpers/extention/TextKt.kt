/*
 * Formats epoch-millisecond Longs as date strings and adds a blank check that accepts null.
 */
package com.ixdezo.android_avocado.helpers.extention

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

fun Long.formatDate(): String {
    // SHORT style follows the default locale, unlike the fixed day.month.year pattern below.
    val format = DateFormat.getDateInstance(DateFormat.SHORT)

    return format.format(Date(this))
}

fun Long.formatDateDotted(): String {
    val format = SimpleDateFormat("dd.MM.yyyy")

    return format.format(Date(this))
}

fun CharSequence?.isNotNullOrBlank(): Boolean {
    return this != null && !this.isBlank()
}
