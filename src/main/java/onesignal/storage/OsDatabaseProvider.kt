/*
 * Supplies one lazily created OsDatabaseImpl, built from j_2() and the application context, as the
 * provider's os database access.
 */
package onesignal.storage

import app.activity.callbacks.AppContextProvider
import com.onesignal.session.internal.outcomes.impl.j_2
import database.DatabaseAccess
import database.DatabaseProvider

class OsDatabaseProvider(private val _application: AppContextProvider) : DatabaseProvider {
    private val lock = Any()

    @Volatile
    private var osDatabase: OsDatabaseImpl? = null
        get() {
            // Double-checked locking: the volatile field and the second null check inside the lock
            // make concurrent first readers create only one instance.
            if (field == null) {
                synchronized(lock) {
                    if (field == null) field = OsDatabaseImpl(j_2(), _application.getAppContext())
                }
            }
            return field
        }

    override val os: DatabaseAccess
        get() = osDatabase!!
}
