/*
 * Gson-mapped page sizes for one device profile; each is null when the JSON omits it.
 */
package app.paging.config

import com.google.gson.annotations.SerializedName

data class PagingProfileConfig(
    @SerializedName("firstPageSize") val firstPageSize: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
    @SerializedName("prefetchSize") val prefetchSize: Int? = null,
)
