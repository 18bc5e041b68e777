/*
 * Epoxy model for a carousel banner that redirects instead of opening content. bind loads an image
 * whose URL is the subtitle field, shows the title and registers the model as the container's
 * click listener. A click pushes a RedirectPosterClicked event, holding the label, the title or an
 * empty string, and an empty third value, into the value held through liveDataRef. unbind removes
 * the listener.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyError
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class CarouselRedirectBannerModel :
    ListModel<CarouselRedirectBannerModel.RedirectItemViewHolder>(), View.OnClickListener {
    var title: String? = null

    @JvmField
    var source: Source? = null

    @JvmField
    var itemPosition: Int? = null

    private val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    /**
     * Used as the image URL, not as text on screen.
     */
    var subtitle: String = ""

    /**
     * Selects the error image shown when loading fails.
     */
    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE

    private fun createRedirectEvent(): ActionEvent {
        return PosterActionEvent.RedirectPosterClicked(
            label,
            title.orEmpty(),
            ""
        )
    }

    /**
     * A horizontal poster placeholder is shown while loading and a content-type error image on
     * failure, with optional center cropping.
     */
    private fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(subtitle) {
            applyPlaceholder(
                imageResolverHelper.getPosterPlaceholder(ContentGroup.PosterType.HORIZONTAL),
                imageView.context
            )
            applyError(
                imageResolverHelper.getErrorPlaceholder(contentType),
                imageView.context
            )
            optionalCenterCrop()
        }
    }

    override fun onClick(v: View) {
        // If the reference or its target is null, the click is dropped without any event.
        liveDataRef?.get()?.value = createRedirectEvent()
    }

    override fun bind(holder: RedirectItemViewHolder) {
        loadImage(holder.posterImageView)
        holder.titleView.text = title
        holder.posterImageContainerView.setOnClickListener(this)
    }

    override fun unbind(holder: RedirectItemViewHolder) {
        // Clearing the listener stops a recycled view from reporting clicks to this model.
        holder.posterImageContainerView.setOnClickListener(null)
    }

    open class RedirectItemViewHolder : KotlinEpoxyHolder() {
        val posterImageContainerView by bind<ViewGroup>(R.id.posterContainerView)
        val posterImageView by bind<ImageView>(R.id.posterImageView)
        val titleView by bind<TextView>(com.onesignal.R.id.title)
    }
}
