/*
 * One suspending call that gives the spotlight list to its callers.
 */
package spotlightrepository

import app.spotlight.model.Spotlight

interface SpotlightRepository {
    suspend fun getSpotlights(): List<Spotlight>
}
