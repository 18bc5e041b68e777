package pagingmodel

/**
 * Page sizes for one paging section: the first page, every later page, and how close to the end
 * the next page is requested.
 */
data class PageConfig(
    val firstPageSize: Int,
    val pageSize: Int,
    val prefetchDistance: Int
)
