/*
 * Base Epoxy model for a banner that shows exactly one content area item. Bind checks that rule,
 * sets the title and image, and registers the model as the container's click listener. A click
 * converts the item with toMenuItem(true) and posts it to the live data held by the parent
 * ListModel. Unbind removes the listener. Subclasses change only setImage.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class AreaSingleBannerModel : ListModel<AreaSingleBannerModel.ViewHolder>(),
    View.OnClickListener, AreaBannerModel {

    companion object

    @EpoxyAttribute
    @set:JvmName("setData2")
    lateinit var data: List<ContentAreaData>

    override fun onClick(v: View?) {
        // Reads only the first item, relying on the size check in bind; if the reference or its
        // target is null, the click is dropped.
        liveDataRef?.get()?.value = data[0].toMenuItem(true)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // An empty list or a list of two or more items throws IllegalStateException here, before
        // any view is touched.
        check(data.size == 1) { "$holder model is designed to work only with 1 ContentAreaData, but was ${data.size}" }
        holder.container.setOnClickListener(this)
        data[0].apply {
            holder.title.text = title
            setImage(this, holder.image)
        }
    }

    /**
     * Default image source is preview.image, with a colour placeholder and an optional center
     * crop.
     */
    open fun setImage(preview: ContentAreaData, imageView: ImageView) {
        imageView.loadFromUrl(preview.image) {
            placeholder(R.color.colorChannelBackground)
                .optionalCenterCrop()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container by bind<View>(R.id.caPreviewContainer)
        val image by bind<ImageView>(R.id.caPreviewImage)
        val title by bind<TextView>(R.id.caPreviewTitle)
    }
}
