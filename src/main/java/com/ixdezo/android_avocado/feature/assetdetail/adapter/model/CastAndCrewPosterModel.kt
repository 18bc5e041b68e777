package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.wildfire.network.model.assets.Crew
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import java.lang.ref.WeakReference

/**
 * Poster-style tile for a cast or crew member. It reuses the shared IxveTixHolder rather than
 * a holder of its own.
 */
@EpoxyModelClass(layout = R.layout.view_poster_item)
abstract class CastAndCrewPosterModel : EpoxyModelWithHolder<IxveTixHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var crewType: Crew.CrewType

    @EpoxyAttribute
    var uuid: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    val placeholderColor = R.color.colorAccent

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickLiveData: WeakReference<*>? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    val imageResolver = ImageResolverHelper

    override fun bind(holder: IxveTixHolder) {
        // The holder's purchase view is hidden on every bind. Unbind does not restore it.
        holder.purchaseView.setGone()
        holder.posterImageView.loadFromUrl(imageUrl) {
            withPlaceholder(imageResolver.getPlaceholderRes(ContentGroup.PosterType.SQUARE), holder.posterImageView.context)
            // Crops to fill the frame, where CastAndCrewAssetModel uses fitCenter to keep the
            // whole image visible.
            optionalCenterCrop()
        }

        holder.subtitleView.text = AssetHelper.getCrewRoleName(holder.posterImageView.context, crewType)
        holder.titleView.text = title
        // Only the container takes clicks here, and unbind clears only that listener.
        holder.posterImageContainerView.setOnClickListener(this)
    }

    /**
     * A missing or collected referent drops the click. The referent must be a MutableLiveData of
     * AssetActionEvent. A null uuid becomes an empty string.
     */
    override fun onClick(view: View) {
        // Report the click to the live data held by the weak listener reference
        onClickLiveData?.get()?.run {
            (this as MutableLiveData<AssetActionEvent>).postValue(
                AssetActionEvent.AssetItemClick(uuid.orEmpty(), null, AssetAuxInfo.DataType.CAST_AND_CREW),
            )
        }
    }

    override fun unbind(holder: IxveTixHolder) {
        super.unbind(holder)
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }
}
