/*
 * A callback contract that receives the new source metadata object when it changes.
 */
package tv.oneplusone.player.analytics.metadata

interface OnSourceMetadataChangeListener {
    fun onSourceMetadataChanged(metadata: AnalyticsSourceMetadata)
}
