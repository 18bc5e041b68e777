/*
 * Base list model that shows exactly two content-area previews, each with a title and an image,
 * and turns a tap on either one into a click event. bind checks the size of data, sets this model
 * as the click listener on both containers and fills the views. The image goes through the open
 * setImage, so subclasses can choose which image field to load. unbind clears the listeners.
 * onClick maps the tapped container id to index 0 or 1 of data and posts the result to the live
 * data held by liveDataRef, so data must be set before binding and before any tap.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import player.action.PlayerAction
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class AreaDoubleBannerModel : ListModel<AreaDoubleBannerModel.ViewHolder>(), AreaBannerModel, View.OnClickListener {
	companion object

    /**
     * Set as an Epoxy attribute and must hold exactly two items; bind enforces this, and onClick
     * and the holder read indices 0 and 1 only.
     */
    @EpoxyAttribute
    @set:JvmName("setData2")
    lateinit var data: List<ContentAreaData>

	override fun onClick(v: View?) {
		// Nothing is sent when liveDataRef or its value is null; the receiver is treated as a
		// MutableLiveData of preview clicks.
		liveDataRef?.get()?.let { receiver ->
			(receiver as MutableLiveData<PlayerAction.AreaPreviewClick>).let {
                // Only the two container ids produce an event: the first container sends data[0]
                // and the second sends data[1]. Any other id or a null view gives no event.
                val event: PlayerAction.AreaPreviewClick? = when (v?.id) {
                    R.id.caPreviewFirstItem -> data[0].toMenuItem(true)
                    R.id.caPreviewSecondItem -> data[1].toMenuItem(true)
                    else -> null
                }
                // setValue runs only for a non-null event; LiveData requires it on the main
                // thread, where click callbacks already run.
                event?.let(it::setValue)
            }
        }
	}

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Any other size throws IllegalStateException here; for example, a list of three fails
        // instead of silently dropping the third item.
        if (data.size != 2) error("$holder model is designed to work only with 2 ContentAreaData, but was ${data.size}")
        with(holder) {
            firstContainer.setOnClickListener(this@AreaDoubleBannerModel)
            secondContainer.setOnClickListener(this@AreaDoubleBannerModel)
            // Index 0 fills the first slot and index 1 the second; the else branch returns from
            // bind but cannot be reached once the size check passes.
            data.forEachIndexed { index, preview ->
                when (index) {
                    0 -> {
                        firstTitle.text = preview.title
                        setImage(preview, firstImage)
                    }

                    1 -> {
                        secondTitle.text = preview.title
                        setImage(preview, secondImage)
                    }

                    else -> return
                }
            }
        }
    }

    /**
     * The default loads preview.image with the channel-background placeholder and optional center
     * crop.
     */
    open fun setImage(preview: ContentAreaData, imageView: ImageView) {
        imageView.loadFromUrl(preview.image) {
            placeholder(R.color.colorChannelBackground).optionalCenterCrop()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder) {
            // Clearing the listeners stops a recycled view from sending clicks to this model after
            // unbinding.
            firstContainer.setOnClickListener(null)
            secondContainer.setOnClickListener(null)
        }
    }

    /**
     * Both slots share the same child ids, so each image and title is looked up together with its
     * own container id to keep the two slots apart.
     */
    class ViewHolder : BaseEpoxyHolder() {
        val firstContainer: View by bind(R.id.caPreviewFirstItem)
        val firstImage: ImageView by bindChild(R.id.caPreviewFirstItem, R.id.caPreviewImage)
        val firstTitle: TextView by bindChild(R.id.caPreviewFirstItem, R.id.caPreviewTitle)

        val secondContainer: View by bind(R.id.caPreviewSecondItem)
        val secondImage: ImageView by bindChild(R.id.caPreviewSecondItem, R.id.caPreviewImage)
        val secondTitle: TextView by bindChild(R.id.caPreviewSecondItem, R.id.caPreviewTitle)
    }
}
