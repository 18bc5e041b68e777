/*
 * Channel, programme and live fields shared by the four TV variants.
 */
package tv.oneplusone.player.analytics.metadata

sealed interface TvMetadata {
    val channelTitle: String
    val programTitle: String
    val isLive: Boolean
}
