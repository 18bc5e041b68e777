package com.ixdezo.android_avocado.helpers.extention

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

fun Long.formatDateMedium(): String {
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    return dateFormat.format(Date(this))
}

fun Long.formatDateDots(): String {
    // Uses the default time zone, so the same Long can show a different day on devices set to
    // different zones.
    val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy")
    return dateFormat.format(Date(this))
}

fun CharSequence?.isNotBlank(): Boolean {
    // A null receiver counts as blank and returns false.
    return this.isNullOrBlank().not()
}

/**
 * The day of a timestamp (milliseconds), as the promo texts show an end date: dd.MM.yyyy.
 */
fun dateToString(date: Long): String = date.formatDateDots()

/**
 * The date text of [Long.formatDate], for callers that hand the timestamp in.
 */
fun formatDate(date: Long): String = date.formatDate()
