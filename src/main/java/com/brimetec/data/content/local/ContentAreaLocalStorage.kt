/*
 * Saves the content area last-update time in SharedPreferences and logs it in readable form, and
 * it also holds the entity mapper that the converter classes use.
 */
package com.brimetec.data.content.local

import android.content.SharedPreferences
import com.brimetec.domain.contentarea.ContentAreaLocalDataSource
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ContentAreaLocalStorage : ContentAreaLocalDataSource {

    /**
     * Both lateinit fields must be assigned before use, or Kotlin throws on access.
     */
    internal lateinit var entityMapper: ContentAreaEntityMapper

    private lateinit var preferences: SharedPreferences

    override fun setLastUpdated(time: Long) {
        Timber.tag("CA_UPDATE").i("Time update saved : ${formatTime(time)}")
        // commit writes synchronously and blocks the calling thread, and its Boolean success
        // result is ignored.
        preferences.edit().putLong("area_last_update", time).commit()
    }

    /**
     * Formats the time as hour:minute:second followed by day.month in the default locale, creating
     * a new formatter on each call.
     */
    private fun formatTime(time: Long): String =
        SimpleDateFormat(
            "HH:mm:ss (dd.MM)",
            Locale.getDefault()
        ).format(Date(time))

    companion object
}
