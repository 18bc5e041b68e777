package spotlighttimeout

/**
 * When each spotlight was last closed, by spotlight id (epoch millis).
 */
interface SpotlightCloseTimeoutDataStore {
    suspend fun getCloseTimeMap(): MutableMap<String, Long>
    suspend fun saveSpotlightCloseTime(spotlightId: String, time: Long)
}
