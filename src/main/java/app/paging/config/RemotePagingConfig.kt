package app.paging.config

import f9.c_2

/**
 * Each section is nullable and defaults to null when absent.
 */
data class RemotePagingConfig(
    @c_2("contentArea") val contentArea: PagingSectionConfig? = null,
    @c_2("contentGroupCarousels") val contentGroupCarousels: PagingSectionConfig? = null,
)
