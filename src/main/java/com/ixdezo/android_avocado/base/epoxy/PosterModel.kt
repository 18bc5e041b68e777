/*
 * Base list model for poster cells that binds a title, a subclass-drawn image and a progress
 * indicator shown only for multi-item entries. When the subclass reports gesture support, touches
 * on the image container go through a GestureDetector. A single tap posts the subclass's click
 * event to the held live data, and a long press posts a start-preview event. Releasing or
 * cancelling after a long press posts the end-preview event, using the isLongPressed flag that the
 * detector callback and onTouch share. Subclasses supply hasGestureSupport, bindPosterImage and
 * buildClickEvent.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.preview.IxveTix
import analytics.Source
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import player.action.PosterEvent
import com.ixdezo.android_avocado.widget.AutoWidthImageView
import timber.log.Timber

abstract class PosterModel<HOLDER : IxveTixHolder> : ListModel<HOLDER>(), View.OnTouchListener {
    var title: String? = null
    var itemCount = 0
    @JvmField
    var foregroundEnabled = false
    var accentColorRes = R.color.colorAccent
    @JvmField
    var source: Source? = null
    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE
    var subtitle: String = ""
    @JvmField
    var elementsCount: Int? = null
    var previewUrl: String = ""

    /**
     * Rebuilt on every bind from the holder's context, and null when the subclass reports no
     * gesture support, which makes onTouch return false.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Set by the detector's long-press callback and cleared in onTouch on release or cancel, so
     * the end-preview event only follows a long press.
     */
    private var isLongPressed = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returns whether the detector consumed the event; the release check runs only when a
        // detector exists.
        return gestureDetector?.onTouchEvent(event)?.apply {
            // Ends the large preview once the long press is released or the gesture is cancelled
            if (isLongPressed && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
                endLargePreview()
                isLongPressed = false
            }
        } ?: false
    }

    open fun onLongPressed(event: MotionEvent) {
        startLargePreview()
    }

    override fun bind(holder: HOLDER) {
        resetPadding(holder)
        // View.foreground exists from API 23 onward, so older devices skip clearing it.
        if (foregroundEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.posterImageContainerView.foreground = null
        }
        bindPosterImage(holder.posterImageView)
        holder.titleView.text = title
        // For example, an itemCount of 1 hides the progress view and 2 shows it.
        holder.progressView.setVisibleOrGone(itemCount > 1)
        if (hasGestureSupport()) {
            gestureDetector = createGestureDetector(holder)
            holder.posterImageContainerView.setOnTouchListener(this)
        } else {
            // Clearing both keeps a recycled view from sending touches to a model it was bound to
            // earlier.
            gestureDetector = null
            holder.posterImageContainerView.setOnTouchListener(null)
        }
    }

    abstract fun hasGestureSupport(): Boolean

    private fun createGestureDetector(holder: HOLDER): GestureDetector {
        return GestureDetector(
            holder.posterImageContainerView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    isLongPressed = true
                    onLongPressed(e)
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return dispatchClickEvent()
                }
            }
        )
    }

    private fun dispatchClickEvent(): Boolean {
        liveDataRef?.get()?.let { liveData ->
            var actionEvent = buildClickEvent()
            if (actionEvent is PosterEvent.PosterClicked) {
                Timber.d("posterClicked: $actionEvent")
                // Stamps this model's source onto the click event, replacing whatever source the
                // subclass set.
                actionEvent = actionEvent.copy(source = source)
            }
            liveData.postValue(actionEvent)
        }
        // Always reports the tap as consumed, even when no live data is held.
        return true
    }

    abstract fun bindPosterImage(imageView: ImageView)

    abstract fun buildClickEvent(): ActionEvent

    /**
     * Changes nothing when elementsCount is null or the poster image is not an AutoWidthImageView.
     */
    fun IxveTixHolder.applyElementsCount() {
        elementsCount?.let {
            (posterImageView as? AutoWidthImageView)?.setElementsCount(it.toFloat())
        }
    }

    open fun resetPadding(holder: HOLDER) {
        holder.posterImageView.setPadding(0, 0, 0, 0)
    }

    override fun unbind(holder: HOLDER) {
        super.unbind(holder)
        holder.progressView.setVisibleOrGone(false)
        // Checked again at unbind time, so the listener is cleared only if the model still reports
        // gesture support.
        if (hasGestureSupport()) {
            holder.posterImageContainerView.setOnTouchListener(null)
        }
    }

    private fun startLargePreview(): Boolean {
        // No event is posted without a preview URL, although the long-press flag is still set.
        return if (previewUrl.isNotEmpty()) {
            liveDataRef?.get()?.postValue(AssetActionEvent.StartLargePreview(previewUrl))
            true
        } else {
            false
        }
    }

    private fun endLargePreview(): Boolean {
        return if (previewUrl.isNotEmpty()) {
            liveDataRef?.get()?.postValue(AssetActionEvent.EndLargePreview)
            true
        } else {
            false
        }
    }
}
