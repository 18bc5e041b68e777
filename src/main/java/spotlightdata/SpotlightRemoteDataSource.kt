/*
 * One suspending fetch of the spotlight list from a remote source.
 */
package spotlightdata

import app.spotlight.model.Spotlight

interface SpotlightRemoteDataSource {
    suspend fun fetchSpotlights(): List<Spotlight>
}
