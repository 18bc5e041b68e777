/*
 * Empties an OkHttp response cache, ignoring any failure, or evicts only the entries whose URL
 * contains a given substring.
 */
package app.cache

import okhttp3.Cache

class CacheCleaner(private val cache: Cache) {

    fun clear() {
        runCatching { cache.evictAll() }
    }

    fun removeEntriesContaining(url: String) {
        // Removing through the urls() iterator evicts that entry from the cache.
        cache.urls().also { iterator ->
            while (iterator.hasNext()) {
                if (iterator.next().contains(url)) {
                    iterator.remove()
                }
            }
        }
    }
}
