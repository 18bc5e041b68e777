package tv.oneplusone.player.mobile.seekbar

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader

/**
 * The seek bar's preview: once attached, the preview view (previewResId, looked up in the bar's
 * parent) follows the thumb while the user drags and asks the preview loader for the frame at the
 * dragged position. An inactive bar shows no preview.
 */
class SeekBarDelegate(
    private val seekBar: PreviewSeekBar,
    private var previewColor: Int
) : SeekBarView.SeekBarProgressListener {

    private var previewView: View? = null
    private var previewLoader: PreviewLoader? = null
    private var active = true

    var isAttached = false
        private set

    /** A live stream has no seekable duration; the bar then only moves its live marker. */
    var isLive = false

    fun attach(parent: ViewGroup, previewResId: Int) {
        isAttached = true
        previewView = if (previewResId != -1) parent.findViewById(previewResId) else null
        previewView?.let {
            it.visibility = View.INVISIBLE
            it.backgroundTintList = ColorStateList.valueOf(previewColor)
        }
        seekBar.addListener(this)
    }

    fun setActive(active: Boolean) {
        this.active = active
        if (!active) previewView?.visibility = View.INVISIBLE
    }

    fun setPreviewColor(color: Int) {
        previewColor = color
        previewView?.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setPreviewLoader(previewLoader: PreviewLoader) {
        this.previewLoader = previewLoader
    }

    override fun onStartTracking(seekBarView: SeekBarView, startProgress: Int) {
        if (!active) return
        movePreview(startProgress)
        previewView?.visibility = View.VISIBLE
    }

    override fun onStopTracking(seekBarView: SeekBarView, stopProgress: Int) {
        previewView?.visibility = View.INVISIBLE
    }

    override fun onProgressChanged(seekBarView: SeekBarView, pos: Int, fromUser: Boolean) {
        if (!active || !fromUser) return
        movePreview(pos)
        previewLoader?.loadPreviewAt(pos.toLong(), seekBar.max.toLong())
    }

    // Centres the preview over the thumb, kept inside the parent's width.
    private fun movePreview(progress: Int) {
        val preview = previewView ?: return
        val parent = preview.parent as? View ?: return
        val track = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        val thumbX = seekBar.left + seekBar.paddingLeft +
            if (seekBar.max > 0) track * progress / seekBar.max else 0
        val maxX = (parent.width - preview.width).coerceAtLeast(0)
        preview.x = (thumbX - preview.width / 2).coerceIn(0, maxX).toFloat()
    }
}
