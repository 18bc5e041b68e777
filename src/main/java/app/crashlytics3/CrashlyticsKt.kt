/*
 * Extension helpers that fetch the Crashlytics instance and run a builder block that writes custom
 * keys to it.
 */
package app.crashlytics3

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase

fun Firebase.defaultCrashlytics(): FirebaseCrashlytics =
    FirebaseCrashlytics.getInstance()


fun FirebaseCrashlytics.configureCrashlytics(init: CrashlyticsBuilder.() -> Unit) {
    val builder = CrashlyticsBuilder(this)
    builder.init()
}
