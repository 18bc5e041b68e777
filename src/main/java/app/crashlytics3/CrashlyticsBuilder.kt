package app.crashlytics3

import com.google.firebase.crashlytics.FirebaseCrashlytics

// DSL receiver that writes custom keys to Crashlytics
class CrashlyticsBuilder(private val crashlytics: FirebaseCrashlytics) {

    /**
     * Each call writes straight through to Crashlytics; nothing is buffered.
     */
    fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

}
