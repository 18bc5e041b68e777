/*
 * Declares filter calls. They fetch all filters, a content area's quick or full filters and active
 * variant ids, compilations, sort options, and filtered assets paged by strip length and offset.
 */
package app.api;

import ej.t;

import java.util.List;

public interface FilterApi {
    t requestAllFilters();

    t requestQuickFilterForContentArea(String contentAreaId);

    t requestFiltersForContentArea(String contentAreaId);

    t requestActiveFilterVariantIdsForContentArea(List filterIds, String contentAreaId);

    t requestCompilationsByContentGroup(String catalogId);

    t requestFilteredAssetsContentArea(List filterIds, String contentAreaId, String sorting, int stripLength, int offset);

    /**
     * Unlike the content-area variant above, filter ids arrive here as one String rather than a
     * List.
     */
    t requestFilteredAssetsContentGroup(String filterIds, String contentAreaId, String sorting, int stripLength, int offset);

    t requestSorting();
}
