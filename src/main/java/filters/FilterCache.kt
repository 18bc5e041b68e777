/*
 * Keeps filter lists in memory by key in one shared object for the life of the process.
 */
package filters

import com.ixdezo.android.domain.model.filter.Filter

object FilterCache {

    private const val PERSISTENT_FILTER = "persistent_filter"
    private val filters = LinkedHashMap<String, List<Filter>>()
    fun removeFilters(key: String) {
        filters.remove(key)
    }
    fun getFilters(key: String) = filters[key]

    fun savePersistentFilters(eventFilters: List<Filter>): String {
        // Overwrites any earlier persistent list and returns its fixed key for getFilters.
        return PERSISTENT_FILTER.also { filters[PERSISTENT_FILTER] = eventFilters }
    }
}
