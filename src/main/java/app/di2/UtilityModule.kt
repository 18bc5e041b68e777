/*
 * Supplies a voting session store backed by AccountIdPreferences and an empty HashMap.
 */
package app.di2

import android.content.Context
import app.voting.AccountIdPreferences
import app.voting.VotingSessionStore

class UtilityModule {

    fun provideKeyValueStore(appContext: Context): VotingSessionStore {
        return AccountIdPreferences(appContext)
    }

    /**
     * Each call returns a new, empty, mutable map.
     */
    fun provideHashMap(): HashMap<Any, Any> {
        return hashMapOf()
    }
}
