/*
 * Epoxy model for one trailer tile that shows an optional title, an image and a progress bar. bind
 * parses progress into a float, hides the title when it is empty and hides the bar when the value
 * is zero. A click first passes uuid to clickAction and then posts an item click with dataType to
 * the weakly held live data. Only the hashed attributes decide whether Epoxy rebinds the tile.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.widget.MovieProgressView
import java.lang.ref.WeakReference

@EpoxyModelClass(layout = R.layout.view_trailer_item)
abstract class TrailerItemModel : EpoxyModelWithHolder<TrailerItemModel.ViewHolder>(), View.OnClickListener {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    val imageResolver = ImageResolverHelper

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var title: String

    /**
     * This is parsed with toFloat in bind. Text that is not a number throws NumberFormatException
     * there.
     */
    @EpoxyAttribute
    lateinit var progress: String

    @EpoxyAttribute
    var uuid: String? = null

    @EpoxyAttribute
    lateinit var dataType: AssetAuxInfo.DataType

    /**
     * Hashed, so toggling selection makes Epoxy rebind the tile. It sets isSelected on the title
     * only when the title is shown.
     */
    @EpoxyAttribute
    @JvmField
    var selected = false

    /**
     * DoNotHash, so passing a new lambda does not force a rebind. It must be set before the first
     * click, or onClick throws.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickAction: (String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickEventLiveData: WeakReference<*>? = null

    override fun bind(holder: ViewHolder) {
        // Parsing comes first, so a bad progress value throws before any view is changed.
        val progressValue = progress.toFloat()
        holder.trailerItemContainer.setOnClickListener(this)
        holder.titleView.setVisibleOrGone(title.isNotEmpty())
        // When the title is empty the view is hidden but keeps any text from an earlier bind.
        if (title.isNotEmpty()) {
            holder.titleView.text = title
            holder.titleView.isSelected = selected
        }
        holder.imageView.loadFromUrl(imageUrl) {
            withPlaceholder(imageResolver.getPlaceholderRes(ContentGroup.PosterType.SQUARE), holder.imageView.context)
            optionalCenterCrop()
        }
        // For example, "0" gives 0F and hides the bar, while "42.5" shows it. setProgress is
        // called in both cases.
        holder.trailerProgress.setVisibleOrGone(progressValue != 0F)
        holder.trailerProgress.setProgress(progressValue)
    }

    override fun onClick(view: View) {
        // The selection callback runs before the event is posted. Both receive an empty string
        // when uuid is null.
        clickAction.invoke(uuid.orEmpty())

        // Report the click to the live data held by the weak listener reference
        onClickEventLiveData?.get()?.run {
            (this as MutableLiveData<AssetActionEvent>).postValue(
                AssetActionEvent.AssetItemClick(uuid.orEmpty(), null, dataType),
            )
        }
    }

    /**
     * Each view is bound by id, so view_trailer_item must contain all four ids.
     */
    class ViewHolder : KotlinEpoxyHolder() {

        val titleView: TextView by bind(R.id.trailerTitleView)

        val trailerItemContainer: ConstraintLayout by bind(R.id.trailerContainerView)

        val trailerProgress: MovieProgressView by bind(R.id.trailerProgress)

        val imageView: ImageView by bind(R.id.trailerImageView)
    }
}
