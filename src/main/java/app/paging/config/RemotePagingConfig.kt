/*
 * Root of the remote paging JSON, with separate settings for content areas and content-group
 * carousels.
 */
package app.paging.config

import com.google.gson.annotations.SerializedName

data class RemotePagingConfig(
    @SerializedName("contentArea") val contentArea: PagingSectionConfig? = null,
    @SerializedName("contentGroupCarousels") val contentGroupCarousels: PagingSectionConfig? = null,
)
