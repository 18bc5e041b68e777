/*
 * Banner styling read through Gson: two gradient colours and an object image URL, each an empty
 * string by default.
 */
package tv.oneplusone.firestore.platform.mobile.model

import com.google.gson.annotations.SerializedName

data class BannerImagesDto(
    @field:SerializedName("gradientStartColour")
    val gradientStartColor: String = "",
    @field:SerializedName("gradientEndColour")
    val gradientEndColor: String = "",
    @field:SerializedName("objectImageUrl")
    val objectImageUrl: String = "",
)
