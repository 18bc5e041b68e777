/*
 * Shows three content tiles in one Epoxy row, the third with the 16x9 image and the other two with
 * the regular one. Bind requires exactly three data entries and then makes the model the click
 * listener of each tile container; unbind clears those listeners. A click maps the container id
 * back to a data position and posts the converted item to the live data behind liveDataRef.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import player.action.PlayerAction
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class AreaTripleLeftBannerModel : ListModel<AreaTripleLeftBannerModel.ViewHolder>(), AreaBannerModel, View.OnClickListener {

    /**
     * Tile contents in display order: index 0 fills the first container, 1 the second and 2 the
     * third. Reading it before Epoxy sets the attribute throws, since it is lateinit.
     */
    @EpoxyAttribute
    lateinit var data: List<ContentAreaData>

    override fun onClick(v: View?) {
        // When liveDataRef or the value it holds is null, the click is ignored before data is
        // touched.
        val event = (liveDataRef?.get() as MutableLiveData<PlayerAction.AreaPreviewClick>?) ?: return
        // The view id picks the position. A click on the second container sends
        // data[1].toMenuItem(true), and an unknown or null view gives null, so nothing is sent.
        val areaClickEvent = when (v?.id) {
            R.id.caPreviewFirstItem -> data[0].toMenuItem(true)
            R.id.caPreviewSecondItem -> data[1].toMenuItem(true)
            R.id.caPreviewThirdItem -> data[2].toMenuItem(true)
            else -> null
        }
        if (areaClickEvent != null) {
            event.setValue(areaClickEvent)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // error throws IllegalStateException, so a list of two or four items fails the bind rather
        // than leaving a tile stale or letting onClick index past the end.
        if (data.size != 3) {
            error("$holder model is designed to work only with 3 ContentAreaData, but was ${data.size}")
        }
        holder.firstContainer.setOnClickListener(this)
        holder.secondContainer.setOnClickListener(this)
        holder.thirdContainer.setOnClickListener(this)
        // Items are bound by position; only the third one uses the featured image
        data.forEachIndexed { index, data ->
            when (index) {
                0 -> {
                    holder.firstTitle.text = data.title
                    holder.firstImage.loadFromUrl(data.image) {
                        placeholder(R.color.colorChannelBackground).optionalCenterCrop()
                    }
                }

                1 -> {
                    holder.secondTitle.text = data.title
                    holder.secondImage.loadFromUrl(data.image) {
                        placeholder(R.color.colorChannelBackground).optionalCenterCrop()
                    }
                }

                2 -> {
                    holder.thirdTitle.text = data.title
                    holder.thirdImage.loadFromUrl(data.image16x9) {
                        placeholder(R.color.colorChannelBackground).optionalCenterCrop()
                    }
                }

                else -> return
            }
        }
    }

    /**
     * Clearing the listeners stops a recycled holder from calling back into this model after Epoxy
     * has given it to another one.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.firstContainer.setOnClickListener(null)
        holder.secondContainer.setOnClickListener(null)
        holder.thirdContainer.setOnClickListener(null)
    }

    /**
     * All three tiles reuse the same image and title ids, so each child is looked up under its own
     * container id to keep the tiles apart.
     */
    class ViewHolder : BaseEpoxyHolder() {
        val firstContainer by bind<View>(R.id.caPreviewFirstItem)
        val firstImage by bindChild<ImageView>(R.id.caPreviewFirstItem, R.id.caPreviewImage)
        val firstTitle by bindChild<TextView>(R.id.caPreviewFirstItem, R.id.caPreviewTitle)

        val secondContainer by bind<View>(R.id.caPreviewSecondItem)
        val secondImage by bindChild<ImageView>(R.id.caPreviewSecondItem, R.id.caPreviewImage)
        val secondTitle by bindChild<TextView>(R.id.caPreviewSecondItem, R.id.caPreviewTitle)

        val thirdContainer by bind<View>(R.id.caPreviewThirdItem)
        val thirdImage by bindChild<ImageView>(R.id.caPreviewThirdItem, R.id.caPreviewImage)
        val thirdTitle by bindChild<TextView>(R.id.caPreviewThirdItem, R.id.caPreviewTitle)
    }

    companion object
}
