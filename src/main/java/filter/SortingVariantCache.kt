/*
 * Keeps sorting variants in memory after the first successful load, and clearCache makes the next
 * call reload them.
 */
package filter

import catalog.CatalogRepository
import tv.oneplusone.core.model.filter.Sorting
import io.reactivex.Single

class SortingVariantCache(
    private val filterRepository: CatalogRepository
) {

    /**
     * Null means not loaded yet. A failed load leaves it null.
     */
    private var cachedSortingVariants: List<Sorting>? = null

    fun getSortingVariants(): Single<List<Sorting>> {
        val cached = cachedSortingVariants
        return if (cached == null) {
            // Each call made while the cache is empty builds its own request, and whichever
            // succeeds last is stored.
            filterRepository.getSortingVariants()
                .doOnSuccess { variants ->
                    cacheSortingVariants(variants)
                }
        } else {
            Single.just(cached)
        }
    }

    private fun cacheSortingVariants(variants: List<Sorting>) {
        cachedSortingVariants = variants
    }

    fun clearCache() {
        cachedSortingVariants = null
    }
}
