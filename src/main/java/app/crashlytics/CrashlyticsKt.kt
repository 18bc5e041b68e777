package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import instance.DataSource2

/**
 * Ignores the receiver; every call returns the shared Crashlytics singleton.
 */
fun DataSource2.getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
