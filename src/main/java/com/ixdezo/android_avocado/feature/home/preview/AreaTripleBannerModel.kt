/*
 * Epoxy model for a banner with exactly three content area items in three fixed slots. Bind checks
 * that the list has three items, then fills each slot's title and image from its item's imageUrl.
 * It also registers the model as the click listener of all three containers. onClick maps the
 * tapped container's id to a slot index and posts that item, converted with
 * toAreaPreviewClick(true), to the parent's live data. Unbind clears all three listeners.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class AreaTripleBannerModel : ListModel<AreaTripleBannerModel.ViewHolder>(), AreaBannerModel,
    View.OnClickListener {

    companion object

    @EpoxyAttribute
    lateinit var data: List<ContentAreaData>

    @EpoxyAttribute
    lateinit var alignment: ContentAreaPreview.Alignment

    var selectedIndex: Int = 0
        private set

    override fun onClick(v: View?) {
        // The view id selects the item: tapping the second container posts data[1]. For a null
        // view or any other id, the method returns before assigning, so nothing is posted.
        liveData?.get()?.value = when (v?.id) {
            R.id.previewTripleFirstContainer -> data[0].toAreaPreviewClick(true)
            R.id.previewTripleSecondContainer -> data[1].toAreaPreviewClick(true)
            R.id.previewTripleThirdContainer -> data[2].toAreaPreviewClick(true)
            else -> return
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Any size other than three throws IllegalStateException before listeners or views are
        // set.
        check(data.size == 3) { "$holder model is designed to work only with 3 ContentAreaData, but was ${data.size}" }
        holder.firstContainer.setOnClickListener(this)
        holder.secondContainer.setOnClickListener(this)
        holder.thirdContainer.setOnClickListener(this)
        // The list index picks the slot: item 0 fills the first title and image, item 1 the
        // second, and item 2 the third.
        data.forEachIndexed { idx, it ->
            when (idx) {
                0 -> {
                    holder.firstTitle.text = it.title
                    // Unlike the single banners, these slots load imageUrl and always apply
                    // centerCrop.
                    holder.firstImage.loadFromUrl(it.imageUrl) {
                        l(R.color.colorChannelBackground)
                            .centerCrop()
                    }
                }
                1 -> {
                    holder.secondTitle.text = it.title
                    holder.secondImage.loadFromUrl(it.imageUrl) {
                        l(R.color.colorChannelBackground)
                            .centerCrop()
                    }
                }
                2 -> {
                    holder.thirdTitle.text = it.title
                    holder.thirdImage.loadFromUrl(it.imageUrl) {
                        l(R.color.colorChannelBackground)
                            .centerCrop()
                    }
                }
                else -> return
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listeners keeps a recycled view from calling back into this model.
        holder.firstContainer.setOnClickListener(null)
        holder.secondContainer.setOnClickListener(null)
        holder.thirdContainer.setOnClickListener(null)
    }

    /**
     * Views are grouped by slot; the container ids here must match the ids that onClick checks.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val firstContainer by bind<View>(R.id.previewTripleFirstContainer)
        val firstImage by bind<ImageView>(R.id.previewTripleFirstImage)
        val firstTitle by bind<TextView>(R.id.previewTripleFirstTitle)
        val secondContainer by bind<View>(R.id.previewTripleSecondContainer)
        val secondImage by bind<ImageView>(R.id.previewTripleSecondImage)
        val secondTitle by bind<TextView>(R.id.previewTripleSecondTitle)
        val thirdContainer by bind<View>(R.id.previewTripleThirdContainer)
        val thirdImage by bind<ImageView>(R.id.previewTripleThirdImage)
        val thirdTitle by bind<TextView>(R.id.previewTripleThirdTitle)
    }

}
