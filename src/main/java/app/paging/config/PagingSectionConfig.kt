/*
 * Paging settings for phone and tablet, each null when the JSON omits that profile.
 */
package app.paging.config

import com.google.gson.annotations.SerializedName

data class PagingSectionConfig(
    @SerializedName("phone") val phone: PagingProfileConfig? = null,
    @SerializedName("tablet") val tablet: PagingProfileConfig? = null,
)
