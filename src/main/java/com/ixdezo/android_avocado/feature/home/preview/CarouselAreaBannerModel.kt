/*
 * Renders one square-poster preview tile inside a carousel and turns taps on its container into an
 * event. bind sets the title and loads the image sized for the square poster type, and registers
 * this model as the container's click listener; unbind removes that listener so a recycled view
 * stops calling this model. onClick builds the event from preview and passes it to the object held
 * by liveData, and does nothing once that reference is empty.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyPosterSizing
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class CarouselAreaBannerModel : ListModel<CarouselAreaBannerModel.ViewHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var preview: ContentAreaData

    private val imageResolver = ImageResolverHelper

    override fun onClick(v: View?) {
        liveData?.get()?.let { liveData ->
            val event = when (v?.id) {
                R.id.previewContainer -> {
                    preview.toPreviewClick(false)
                }

                else -> {
                    null
                }
            }
            if (event != null) {
                liveData.n(event)
            }
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.container.setOnClickListener(this)
        holder.title.text = preview.title

        // The lambda sets up the load, taking the size from the square poster type and the holder
        // image's own context.
        holder.image.loadFromUrl(
            preview.imageUrl()
        ) {
            applyPosterSizing(
                imageResolver.posterSizeFor(ContentGroup.PosterType.SQUARE), holder.image.context
            )
            optionalCenterCrop()
        }

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container: View by bind(R.id.previewContainer)
        val image: ImageView by bind(R.id.previewImage)
        val title: TextView by bind(R.id.previewTitle)
    }
}
