/*
 * Binds one episode preview to a card. It marks the selected episode, shows the title, loads the
 * poster with a horizontal-poster fallback image, and shows the progress bar and free label.
 * Tapping the card posts an asset-click event carrying the episode's uuid, so the card does not
 * navigate itself. The episode field must be set before bind runs.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model

import android.util.TypedValue
import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

@EpoxyModelClass
abstract class JalmeRoItemModel : ListModel<JalmeRoItemHolder>() {
    private val imageResolver = ImageResolverHelper

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var episode: JalmeRoPreview

    override fun bind(holder: JalmeRoItemHolder) {
        holder.nowWatchingView.setVisibleOrGone(episode.isSelected)
        holder.container.setOnClickListener(::onItemClick)
        holder.episodeNumber.text = episode.title

        // The number of posters that share the panel width comes from a resource, so it can differ
        // per configuration.
        val bottomSheetElementsCount = TypedValue()
        holder.posterImage.context.resources.getValue(
            R.integer.bottomPanelEpisodesPosterItems,
            bottomSheetElementsCount,
            true
        )
        holder.posterImage.setElementsCount(bottomSheetElementsCount.float)

        // The error image is the one sized for horizontal posters.
        holder.posterImage.loadFromUrl(episode.imageUrl) {
            setErrorResource(
                imageResolver.getErrorRes(ContentGroup.PosterType.HORIZONTAL),
                holder.posterImage.context
            )
            optionalCenterCrop()
        }

        // The bar shows only above 1 percent: progress 1 hides it and 2 shows it. The percent is
        // passed to the view either way.
        holder.progressView.setVisibleOrGone(episode.progress > 1)
        holder.progressView.setProgressPercent(episode.progress)
        holder.freeLabelView.setVisibleOrGone(episode.freeLabel)
    }

    /**
     * Identifies the item by its uuid, with the episode asset type and the episodes data type.
     */
    private fun onItemClick(view: View) {
        postEvent(
            AssetActionEvent.AssetItemClick(
                episode.uuid,
                Asset.AssetType.EPISODE,
                AssetAuxInfo.DataType.EPISODES
            )
        )
    }
}
