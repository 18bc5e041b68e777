/*
 * Identifies a spotlight screen by content type and content id plus a UUID that is random by
 * default. Because equals and hashCode include the UUID, two instances with the same content are
 * unequal unless they share it. As a result, each new instance counts as a distinct screen value.
 */
package spotlight.state

import java.util.UUID
import tv.oneplusone.spotlight.domain.model.SpotlightContentType

class SpotlightScreenData(val contentType: SpotlightContentType, val contentId: String, private val uuid: UUID = UUID.randomUUID()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpotlightScreenData) return false
        if (contentType != other.contentType) return false
        if (contentId != other.contentId) return false
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpotlightScreenData(contentType=$contentType, contentId=$contentId, uuid=$uuid)"
    }

    companion object {
        /**
         * A single shared instance with its own random UUID; getEmpty returns this same object on
         * every call.
         */
        private val EMPTY = SpotlightScreenData(contentType = SpotlightContentType.UNKNOWN, contentId = "")
        fun getEmpty() = EMPTY
    }
}
