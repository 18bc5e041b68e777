/*
 * Standalone list model that shows exactly two content-area previews, a top and a bottom poster,
 * each with a title and an image16x9 picture, and posts a click event when one is tapped. It
 * follows AreaDoubleBannerModel's flow. bind checks that data has two items, sets this model as
 * the listener on both containers and fills the views. unbind clears the listeners. onClick maps
 * the container id to data[0] or data[1]. Unlike the base, it uses a KotlinEpoxyHolder with a
 * distinct id for each view and has no setImage hook.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import player.action.PlayerAction
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class AreaDoubleVerticalRectBannerModel : ListModel<AreaDoubleVerticalRectBannerModel.ViewHolder>(), AreaBannerModel, View.OnClickListener {
    companion object

    /**
     * Must hold exactly two items; bind enforces this and onClick reads only indices 0 and 1.
     */
    @EpoxyAttribute
    @set:JvmName("setData2")
    lateinit var data: List<ContentAreaData>

    override fun onClick(v: View?) {
        // No event is sent when liveDataRef or its value is null; the receiver is cast to a
        // MutableLiveData of preview clicks.
        liveDataRef?.get()?.let { receiver ->
            (receiver as MutableLiveData<PlayerAction.AreaPreviewClick>).let {
                // The top poster maps to data[0] and the bottom poster to data[1]; any other id or
                // a null view yields no event.
                val event: PlayerAction.AreaPreviewClick? = when (v?.id) {
                    R.id.posterContainerViewTop -> data[0].toMenuItem(true)
                    R.id.posterContainerViewBottom -> data[1].toMenuItem(true)
                    else -> null
                }
                event?.let(it::setValue)
            }
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Any other size throws IllegalStateException; for example, a single item fails here
        // rather than later at data[1].
        if (data.size != 2) error("$holder model is designed to work only with 2 ContentAreaData, but was ${data.size}")
        with(holder) {
            firstContainer.setOnClickListener(this@AreaDoubleVerticalRectBannerModel)
            secondContainer.setOnClickListener(this@AreaDoubleVerticalRectBannerModel)
            // The else branch returns from bind but cannot be reached after the size check.
            data.forEachIndexed { index, preview ->
                when (index) {
                    0 -> {
                        firstTitle.text = preview.title
                        // Both slots always load image16x9 with the channel-background
                        // placeholder; subclasses have no override point for the image.
                        firstImage.loadFromUrl(preview.image16x9) {
                            placeholder(R.color.colorChannelBackground).optionalCenterCrop()
                        }
                    }

                    1 -> {
                        secondTitle.text = preview.title
                        secondImage.loadFromUrl(preview.image16x9) {
                            placeholder(R.color.colorChannelBackground).optionalCenterCrop()
                        }
                    }

                    else -> return
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder) {
            // Clearing the listeners keeps a recycled holder from forwarding clicks to this
            // unbound model.
            firstContainer.setOnClickListener(null)
            secondContainer.setOnClickListener(null)
        }
    }

    /**
     * Each view has its own id, so a plain bind is enough, unlike the container-scoped lookup in
     * AreaDoubleBannerModel's holder.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val firstContainer: View by bind(R.id.posterContainerViewTop)
        val firstImage: ImageView by bind(R.id.caPreviewImageFirst)
        val firstTitle: TextView by bind(R.id.caPreviewTitleFirst)

        val secondContainer: View by bind(R.id.posterContainerViewBottom)
        val secondImage: ImageView by bind(R.id.caPreviewImageSecond)
        val secondTitle: TextView by bind(R.id.caPreviewTitleSecond)
    }
}
