/*
 * String helpers for capitalising, defaulting empty values, removing simple HTML tags, and
 * rewriting http to https.
 */
package com.ixdezo.android.core.extensions

import java.util.Locale

/**
 * Expects a non-empty string, since it reads the first character directly.
 */
fun String.capitalize(): String = this[0].toString().uppercase(Locale.getDefault()) + substring(1, length)

fun String?.orDefaultIfEmpty(replacement: String): String {
    if (this == null) {
        return replacement
    } else {
        // An empty string also yields replacement, so "" becomes the replacement.
        return ifEmpty { replacement }
    }
}

/**
 * Only bare tags such as <b> or </b> match; tags with attributes stay.
 */
fun String.stripHtmlTags() = replace("(<[a-z]*>)|(<.[a-z]*>)".toRegex(), "")

/**
 * Replaces every occurrence, not just a leading scheme.
 */
fun String.upgradeToHttps() = replace("http://", "https://")
