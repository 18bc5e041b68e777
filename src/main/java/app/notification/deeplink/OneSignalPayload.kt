package app.notification.deeplink

import com.google.gson.annotations.SerializedName

internal class OneSignalPayload(
    @field:SerializedName("contenttype") val contentType: String,
    @field:SerializedName("contentid") val contentId: String,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("productid") val productId: String?
) {

    /**
     * True for a payload that names no content (type and id both blank), as its twin OneSignalMessage
     * and the click handler read it: such a push opens home.
     */
    fun isValid() = contentType.isBlank() && contentId.isBlank()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneSignalPayload) return false

        if (contentType != other.contentType) return false
        if (contentId != other.contentId) return false
        if (title != other.title) return false
        if (productId != other.productId) return false

        return true
    }

    /**
     * Nulls add 0, so payloads equal by all four fields always share a hash.
     */
    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels differ from the property names: assetTitle is title and packageId is productId.
        return "OneSignalMessage(contentType=$contentType, contentId=$contentId, assetTitle=$title, packageId=$productId)"
    }

}
