package app.paging.config

import f9.c_2

/**
 * Phone and tablet profiles are separate. Either may be null.
 */
data class PagingSectionConfig(
    @c_2("phone") val phone: PagingProfileConfig? = null,
    @c_2("tablet") val tablet: PagingProfileConfig? = null,
)
