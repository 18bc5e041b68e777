/*
 * Binds one ContentAreaData item into a clickable card with a title and an image loaded from its
 * URL. bind accepts only a list of exactly one item and makes the model itself the container's
 * click listener. A click posts that item, converted to a menu item, to the LiveData behind
 * liveDataRef. unbindHolder removes the listener again.
 */
package app.contentarea

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class ContentAreaCardModel : BaseEpoxyModel<ContentAreaCardModel.ContentAreaCardHolder>(), View.OnClickListener, AreaBannerModelCallbacks {

    /**
     * DoNotHash keeps this list out of Epoxy's hashCode, so a change to the list alone does not
     * make Epoxy rebind the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmName("updateData")
    lateinit var data: List<ContentAreaData>

    override fun bind(holder: ContentAreaCardHolder) {
        super.bind(holder)
        // An empty list and a two-item list both throw here, before any view is touched.
        if (data.size != 1) {
            throw IllegalStateException("$holder model is designed to work only with 1 ContentAreaData, but was ${data.size}")
        }
        holder.container.setOnClickListener(this)
        holder.title.setText(data[0].title)
        loadImage(data[0], holder.image)
    }

    override fun onClick(view: View?) {
        // Posts only if liveDataRef is set and its LiveData is still alive. The item always opens as a
        // group banner.
        liveDataRef?.get()?.postValue(data[0].toMenuItem(groupBanner = true))
    }

    open fun loadImage(preview: ContentAreaData, imageView: ImageView) {
        imageView.loadFromUrl(preview.image) {
            this.placeholder(R.color.transparent).optionalCenterCrop()
        }
    }

    open fun unbindHolder(holder: ContentAreaCardHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from calling back into this model.
        holder.container.setOnClickListener(null)
    }

    class ContentAreaCardHolder : BaseEpoxyHolder() {
        val image: ImageView by bind(R.id.image)

        val container: View by bind(R.id.container)

        val title: TextView by bind(R.id.title)
    }

    companion object
}
