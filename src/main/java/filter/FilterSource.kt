/*
 * Passes the repository's quick filter list through as all filters, uncached and unchanged.
 */
package filter

import catalog.CatalogRepository
import com.ixdezo.android.domain.model.filter.Filter
import io.reactivex.Single

class FilterSource(
    private val filterRepository: CatalogRepository
) {

    fun getAllFilters(): Single<List<Filter>> {
        return filterRepository.loadQuickFilterList()
    }
}
