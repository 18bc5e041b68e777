package deeplinktracking

/**
 * Reports an opened deep link with the campaign it came from.
 */
interface DeeplinkTracker {
    fun track(link: String, source: String?, medium: String?, campaign: String?)
}
