package app.paging.config

import f9.c_2

/**
 * Every field defaults to null, so keys missing from the source stay null.
 */
data class PagingProfileConfig(
    @c_2("firstPageSize") val firstPageSize: Int? = null,
    @c_2("pageSize") val pageSize: Int? = null,
    @c_2("prefetchSize") val prefetchSize: Int? = null,
)
