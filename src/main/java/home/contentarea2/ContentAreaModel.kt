/*
 * Epoxy model that shows a content area's title and icon and, when tapped, posts the area's menu
 * item through postEvent. data must be set before bind runs, and the model itself acts as the
 * click listener on the holder's root layout.
 */
package home.contentarea2

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import androidx.core.content.ContextCompat

abstract class ContentAreaModel : BaseEpoxyModel<ContentAreaViewHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var data: ContentAreaData

    /**
     * Drawable resource id, resolved against the icon view's context each time bind runs.
     */
    @EpoxyAttribute
    var iconRes: Int = -1

    override fun bind(holder: ContentAreaViewHolder) {
        super.bind(holder)
        holder.titleTextView.text = data.title
        holder.iconImageView.setImageDrawable(ContextCompat.getDrawable(holder.iconImageView.context, iconRes))
        holder.rootLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A click sends the area's menu item, marked as opened from a group banner.
        postEvent(data.toMenuItem(groupBanner = true))
    }
}
