/*
 * Epoxy model that draws one cast or crew tile and reports taps on it. bind loads the square
 * placeholder and image with fit-center scaling, sets the title and a role subtitle taken from
 * crewType, and makes both the poster container and the image itself send clicks to this model.
 * onClick posts a CAST_AND_CREW item click carrying uuid to whatever MutableLiveData the weak
 * reference still holds. unbind clears the text, the bitmap and both listeners, so a recycled
 * holder shows no old content and does not call back into this model.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.wildfire.network.model.assets.Crew
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import java.lang.ref.WeakReference

@EpoxyModelClass(layout = R.layout.view_cast_and_crew_item)
abstract class CastAndCrewAssetModel : EpoxyModelWithHolder<CastAndCrewAssetModel.CastAndCrewModelHolder>(), View.OnClickListener {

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

    /**
     * DoNotHash keeps a new reference from counting as a model change. Being weak, it does not
     * keep the live data reachable.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickLiveData: WeakReference<*>? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    val imageResolver = ImageResolverHelper

    /**
     * imageUrl, title and crewType are lateinit, so bind throws
     * UninitializedPropertyAccessException if any of them was not set.
     */
    override fun bind(holder: CastAndCrewModelHolder) {

        holder.posterImageView.loadFromUrl(imageUrl) {
            withPlaceholder(imageResolver.getPlaceholderRes(ContentGroup.PosterType.SQUARE), holder.posterImageView.context)
            fitCenter()
        }
        holder.titleView.text = title
        // The subtitle is the role name that AssetHelper builds from crewType, using the image
        // view's context.
        holder.subtitleView.text = AssetHelper.getCrewRoleName(holder.posterImageView.context, crewType)

        // Both views get the listener, so a tap lands in onClick whichever of the two receives it.
        holder.posterImageContainerView.setOnClickListener(this)
        holder.posterImageView.setOnClickListener(this)
    }

    /**
     * If the reference is null or its target has been collected, the click is dropped. A present
     * referent must be a MutableLiveData of AssetActionEvent, or the cast throws. A null uuid
     * is sent as an empty string.
     */
    override fun onClick(view: View) {
        // Report the click to the live data held by the weak listener reference
        onClickLiveData?.get()?.run {
            (this as MutableLiveData<AssetActionEvent>).postValue(
                AssetActionEvent.AssetItemClick(uuid.orEmpty(), null, AssetAuxInfo.DataType.CAST_AND_CREW),
            )
        }
    }

    /**
     * This clears every field that bind set except the subtitle and the placeholder, which the
     * next bind overwrites.
     */
    override fun unbind(holder: CastAndCrewModelHolder) {
        super.unbind(holder)
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
        holder.posterImageView.setOnClickListener(null)
    }

    /**
     * Each view is bound by id, so view_cast_and_crew_item must contain all four ids.
     */
    class CastAndCrewModelHolder : ListModel.SelectableViewHolder() {

        val posterImageContainerView: ViewGroup by bind(R.id.posterContainerView)

        val posterImageView: ImageView by bind(R.id.posterImageView)

        val titleView: TextView by bind(R.id.assetTitleView)

        val subtitleView: TextView by bind(R.id.assetSubtitleView)
    }
}
