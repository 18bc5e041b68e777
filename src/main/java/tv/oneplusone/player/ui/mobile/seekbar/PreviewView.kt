/*
 * Seek-bar contract that PreviewAnimator reads to place the preview: max, progress and thumb
 * offset. It also takes a listener for the start, change and end of preview dragging.
 */
package tv.oneplusone.player.ui.mobile.seekbar

interface PreviewView {
    fun getMax(): Int
    fun getProgress(): Int
    fun getThumbOffset(): Int
    fun setOnPreviewChangeListener(listener: OnPreviewChangeListener)

    interface OnPreviewChangeListener {
        fun onPreviewStarted(view: PreviewView, progress: Int)
        fun onPreviewProgressChanged(view: PreviewView, progress: Int, fromUser: Boolean)
        fun onPreviewStopped(view: PreviewView, progress: Int)
    }

    /**
     * Callbacks for the start and end of a seek attempt while seeking is disabled.
     */
    interface OnDisabledSeekListener {
        fun onSeekDisabledStart()
        fun onSeekDisabledEnd()
    }
}
