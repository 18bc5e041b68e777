/*
 * Builds the filter state for one content area. When the filters config is enabled, it loads
 * details and category content together, preselects the category variant that matches the area,
 * and returns both lists. Otherwise it loads only the category content, as quick filters. An
 * upstream error is logged under the "FILTERS" tag and becomes a result with both fields null.
 * Preselection tries the area uuid against Category variants first, then the area tag against Tags
 * variants.
 */
package filter

import timber.log.Timber
import catalog.CatalogRepository
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreaFilters
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.feature.contentarea.usecase.FiltersConfigProvider
import filter.ui.replaceElement
import io.reactivex.Single

class ContentAreaFilterLoader(
    private val filterRepository: CatalogRepository,
    private val getContentAreaConfigUseCase: FiltersConfigProvider
) {

    fun loadContentAreaFilters(area: ContentArea): Single<ContentAreaFilters> {
        val contentAreaUuid = area.uuid
        // The config is read when this method is called, not when the returned Single is
        // subscribed, so a later config change needs a new call.
        return if (getContentAreaConfigUseCase.getFiltersConfig().enabled) {
            // zip emits only after both loads succeed. If either one fails, the other result is
            // dropped too, and the fallback below yields nulls.
            Single.zip(
                filterRepository.loadDetails(contentAreaUuid),
                filterRepository.loadCategoryContent(contentAreaUuid),
                { filters, quickFilters ->
                    ContentAreaFilters(
                        filters = filters.selectAreaVariant(area),
                        quickFilters = quickFilters
                    )
                }
            )
                .onErrorReturn { throwable ->
                    Timber.tag("FILTERS").e(throwable)
                    // Both fields null, so callers never get a half-filled result from a failed
                    // zip.
                    ContentAreaFilters(filters = null, quickFilters = null)
                }
        } else {
            // With filters disabled, filters is always null and only the category content is
            // requested.
            filterRepository
                .loadCategoryContent(contentAreaUuid)
                .map { list ->
                    ContentAreaFilters(
                        filters = null,
                        quickFilters = list
                    )
                }
                .onErrorReturn { throwable ->
                    Timber.tag("FILTERS").e(throwable)
                    ContentAreaFilters(filters = null, quickFilters = null)
                }
        }
    }

    // Preselects the category variant matching the area, by uuid first and then by tag.
    private fun List<Filter>.selectAreaVariant(contentArea: ContentArea): List<Filter> {
        // Without a category filter the list is returned unchanged. find picks the first category
        // filter if there are several.
        val categoryFilter = find { filter -> filter.isCategory } ?: return this
        val categoryVariant = findCategoryVariant(categoryFilter.variants, contentArea.uuid)
        // A uuid match wins, and the tag is checked only when none is found. For example, for an
        // area with uuid a1 and variants [Tags(tags=[t]), Category(contentAreaUuid=a1)], the
        // Category variant is chosen even if the area tag is t.
        if (categoryVariant != null) {
            val filter = categoryFilter.copy(
                selectedVariants = listOf(categoryVariant)
            )
            return replaceElement(categoryFilter, filter)
        }

        // A null tag skips the tag lookup entirely.
        val tagVariant = contentArea.tag
            ?.let { findTagsVariant(categoryFilter.variants, it) }
        if (tagVariant != null) {
            val filter = categoryFilter.copy(selectedVariants = listOf(tagVariant))
            return replaceElement(categoryFilter, filter)
        }
        // With neither match, the category filter keeps whatever selection it arrived with.
        return this
    }

    private fun findCategoryVariant(
        quickFilters: List<FilterVariant>,
        contentAreaUuid: String?
    ): FilterVariant? {
        // A null uuid matches nothing, which sends the caller on to the tag lookup.
        return if (contentAreaUuid != null) {
            quickFilters.firstOrNull { filterVariant ->
                filterVariant is FilterVariant.Category &&
                    filterVariant.contentAreaUuid == contentAreaUuid
            }
        } else {
            null
        }
    }

    private fun findTagsVariant(quickFilters: List<FilterVariant>, tagId: String): FilterVariant? {
        // Only Tags variants are considered. The first one whose tags contain the id is returned.
        return quickFilters.firstOrNull { it is FilterVariant.Tags && it.tags.contains(tagId) }
    }
}
