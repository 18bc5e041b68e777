/*
 * Contract for loading a preview image for a position within a total length.
 */
package tv.oneplusone.player.ui.mobile.seekbar

interface PreviewLoader {
    fun loadPreviewAt(currentPosition: Long, max: Long)
}
