/*
 * Contract for catalog asset data. One-shot Rx Singles deliver filter lists, sorting options,
 * quick filters and numbered pages, while Flow streams of PagingData deliver continuous paged
 * lists. Assets can be selected either by an id or by a list of filter variants, combined with a
 * quick filter and a sorting. Each Single emits one list.
 */
package catalog;

import androidx.paging.PagingData;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.filter.Filter;
import com.ixdezo.android.domain.model.filter.FilterVariant;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import io.reactivex.Single;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import tv.oneplusone.core.model.filter.Sorting;

public interface CatalogRepository {
    Single<List<String>> filterItems(List<FilterVariant> list, QuickFilter quickFilter);

    Flow<PagingData<Asset>> observeContent(String id, QuickFilter quickFilter, Sorting sorting);

    /**
     * Fetches one explicit page of size pageSize, in contrast to the paged stream from
     * observeContent.
     */
    Single<List<Asset>> loadPage(String id, QuickFilter quickFilter, Sorting sorting, int page, int pageSize);

    Single<List<Filter>> loadQuickFilterList();

    /**
     * Filter-variant counterpart of loadPage.
     */
    Single<List<Asset>> loadItemsPage(List<FilterVariant> list, QuickFilter quickFilter, Sorting sorting, int page, int pageSize);

    Single<List<Filter>> loadDetails(String id);

    Single<List<QuickFilter>> loadCategoryContent(String id);

    Single<List<Sorting>> getSortingVariants();

    /**
     * Filter-variant counterpart of observeContent.
     */
    Flow<PagingData<Asset>> observeFilteredItems(List<FilterVariant> list, QuickFilter quickFilter, Sorting sorting);

    Single<List<QuickFilter>> loadQuickFilters();

    Single<List<QuickFilter>> loadItem(String id);
}
