/*
 * Joins the names of the given items into one comma-separated string.
 */
package com.ixdezo.android_avocado.helpers.spliterator

object StringSpliterator {
    fun joinNames(data: List<Spliterable>): String {
        val builder = StringBuilder()
        data.forEach { item ->
            builder
                .append(item.name)
                .append(",")
        }
        // dropLast removes the trailing comma; an empty list gives an empty string.
        return builder.toString().dropLast(1)
    }
}
