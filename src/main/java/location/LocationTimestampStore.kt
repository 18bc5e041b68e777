/*
 * Persists the last location time as a Long in PreferenceStore under a fixed group and key.
 */
package location

import locationprefs.LocationStore
import preferences.PreferenceStore

public class LocationTimestampStore(private val _prefs: PreferenceStore) : LocationStore {

    /**
     * Reads default to -600000; the !! throws if the store still returns null.
     */
    override var lastLocationTime: Long
        get() = _prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L)!!
        set(value) { _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value) }
}
