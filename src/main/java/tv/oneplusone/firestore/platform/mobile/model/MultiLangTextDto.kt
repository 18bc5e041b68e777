/*
 * One text in English, Ukrainian and Russian, keyed in JSON by locale code, each empty by default.
 */
package tv.oneplusone.firestore.platform.mobile.model

import com.google.gson.annotations.SerializedName

data class MultiLangTextDto(
    @field:SerializedName("en_US")
    val eng: String = "",
    @field:SerializedName("uk_UA")
    val ua: String = "",
    @field:SerializedName("ru_RU")
    val ru: String = "",
)
