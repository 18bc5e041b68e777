/*
 * Holds the fields of one push message: display text, icon URL, content type and id, provider,
 * openability, and an optional package id and action id. Equality, hashing and the string form are
 * written out by hand over all nine properties.
 */
package app.notification.deeplink

internal class RemoteMessage(
    val title: String, val fullText: String, val iconUrl: String,
    val contentType: String, val contentId: String,
    val isOpenable: Boolean, val provider: String,
    val packageId: String?, val actionId: String?
) {

    /**
     * Two messages are equal only when all nine properties match, with the nullable packageId and
     * actionId compared as values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteMessage) return false

        if (title != other.title) return false
        if (fullText != other.fullText) return false
        if (iconUrl != other.iconUrl) return false
        if (contentType != other.contentType) return false
        if (contentId != other.contentId) return false
        if (isOpenable != other.isOpenable) return false
        if (provider != other.provider) return false
        if (packageId != other.packageId) return false
        if (actionId != other.actionId) return false

        return true
    }

    /**
     * Fields are folded in the same order as in equals, using multiplier 31. For example, when
     * packageId and actionId are both null, the last two steps only multiply the running result by
     * 31 and add 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + fullText.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + contentId.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so openability changes the
        // hash.
        result = 31 * result + isOpenable.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (packageId?.hashCode() ?: 0)
        result = 31 * result + (actionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoteMessage(title=$title, fullText=$fullText, iconUrl=$iconUrl, contentType=$contentType, contentId=$contentId, isOpenable=$isOpenable, provider=$provider, packageId=$packageId, actionId=$actionId)"
    }

}
