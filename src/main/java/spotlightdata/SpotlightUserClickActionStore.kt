package spotlightdata

/**
 * Whether a spotlight was clicked in this session.
 */
interface SpotlightUserClickActionStore {
    fun getClicked(): Boolean
    fun markClicked(spotlightId: String)
    fun clear()
}
