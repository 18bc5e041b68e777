package spotlighttimeout

/**
 * When each spotlight was last clicked, by spotlight id (epoch millis).
 */
interface SpotlightClickTimeoutDataStore {
    suspend fun getClickTimeMap(): MutableMap<String, Long>
    suspend fun saveSpotlightClickTime(spotlightId: String, time: Long)
}
