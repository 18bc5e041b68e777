/*
 * Holds a message payload that Gson fills from the JSON keys contenttype, contentid and title, and
 * reads each field through a getter.
 */
package com.ixdezo.android_avocado.service.message

import com.google.gson.annotations.SerializedName

data class OneSignalMessage(
    @SerializedName("contenttype")
    private var contentType: String,
    @SerializedName("contentid")
    private var contentId: String,
    @SerializedName("title")
    private var assetTitle: String?
) {

    fun getAssetTitle(): String? = assetTitle

    fun getContentId(): String = contentId

    fun getContentType(): String = contentType

    fun isValid(): Boolean {
        // True only when both strings are blank, so "" and "  " give true and any non-blank value
        // gives false.
        return contentType.isBlank() && contentId.isBlank()
    }
}
