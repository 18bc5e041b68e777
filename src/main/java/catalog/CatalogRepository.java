package catalog;

import com.ixdezo.android.domain.model.filter.QuickFilter;

import io.reactivex.Single;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import tv.oneplusone.core.model.filter.Sorting;

/**
 * Paged loads take page and pageSize as separate ints. The list-based variants work on a given
 * item list instead of an id.
 */
public interface CatalogRepository {
    Single filterItems(List list, QuickFilter quickFilter);

    Flow observeContent(String id, QuickFilter quickFilter, Sorting sorting);

    Single loadPage(String id, QuickFilter quickFilter, Sorting sorting, int page, int pageSize);

    Single getQuickFilters();

    Single loadItemsPage(List list, QuickFilter quickFilter, Sorting sorting, int page, int pageSize);

    Single getDetails(String id);

    Single loadCategoryContent(String id);

    Single getSortingVariants();

    Flow observeFilteredItems(List list, QuickFilter quickFilter, Sorting sorting);

    Single loadQuickFilters();

    Single loadItem(String id);
}
