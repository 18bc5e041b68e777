/*
 * Translates a content-area id into a OneSignal in-app trigger name, or gives null with a debug
 * log for unknown ids; its companion constant is reused by the trigger manager.
 */
package com.ixdezo.android_avocado.onesignal

import com.ixdezo.android.core.data.Mapper
import timber.log.Timber

class OneSignalCAMapper : Mapper<String, String?> {

    companion object {
        const val disabledTriggerState = "-2147483648"
    }

    override fun mapSingle(source: String): String? {

        // Matching is exact and case-sensitive, so "MOVIES" maps to a trigger but "movies" reaches
        // else and yields null.
        return when(source) {
            "MOVIES" -> "movies_page_open_trigger"
            "tv-shows" -> "tv_shows_page_open_trigger"
            "series" -> "series_page_open_trigger"
            "education" -> "education_page_open_trigger"
            "cartoons" -> "cartoons_page_open_trigger"
            "adult" -> "adult_page_open_trigger"
            "sport" -> "sport_page_open_trigger"
            "cinemania" -> "cinemania_page_open_trigger"
            else -> {
                Timber.tag("OneSignalInApp").d("Unknown CA id - $source")
                null
            }
        }
    }

}
