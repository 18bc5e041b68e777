/*
 * Epoxy model for one content-area preview. bind shows preview's title and image and makes the
 * model the container's click listener. onClick turns a tap on that container into a
 * PlayerAction.AreaPreviewClick and posts it to the events holder. The image request gets a
 * square-poster error image and an optional center crop. unbindHolder removes the listener that
 * bind set.
 */
package app.contentarea

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import player.action.PlayerAction

abstract class SinglePreviewModel :
    BaseEpoxyModel<SinglePreviewModel.SinglePreviewHolder>(), View.OnClickListener, AreaBannerModelCallbacks {

    /**
     * Must be assigned before bind or onClick runs, because both read it. Java code sees its
     * setter as updatePreview.
     */
    @set:JvmName("updatePreview")
    lateinit var preview: ContentAreaData

    private val posterSizeProvider = PosterSizeProvider

    override fun onClick(view: View?) {
        // Nothing happens when eventsLiveDataRef() or its get() returns null.
        val playerAction = eventsLiveDataRef()?.get()
        playerAction?.let {
            // Only the container id maps to an event. A null view or any other id gives null, so
            // nothing is posted.
            val menuItem: PlayerAction.AreaPreviewClick? = when (view?.id) {
                R.id.container -> {
                    preview.toMenuItem(false)
                }
                else -> null
            }
            menuItem?.let { playerAction.postValue(it) }
        }
    }

    override fun bind(holder: SinglePreviewHolder) {
        super.bind(holder)
        with(holder) {
            container.setOnClickListener(this@SinglePreviewModel)
            title.text = preview.title
            image.loadFromUrl(preview.image) {
                applyPosterCrop(holder)
            }
        }
    }

    /**
     * Clearing the listener stops the container from keeping a reference to this model after
     * unbinding.
     */
    open fun unbindHolder(holder: SinglePreviewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    /**
     * Sets the square poster error image and an optional center crop on the request.
     */
    private fun ImageRequestBuilder.applyPosterCrop(holder: SinglePreviewHolder): ImageRequestBuilder {
        // The error image is the one the helper gives for the SQUARE poster type, whatever the
        // preview's shape.
        val posterResource = posterSizeProvider.getErrorRes(ContentGroup.PosterType.SQUARE)
        setErrorResource(posterResource, holder.image.context)
        return optionalCenterCrop()
    }

    class SinglePreviewHolder : BaseEpoxyHolder() {
        val container: View by bindView(R.id.container)
        val image: ImageView by bindView(R.id.preview_image)
        val title: TextView by bindView(R.id.preview_title)
    }
}
