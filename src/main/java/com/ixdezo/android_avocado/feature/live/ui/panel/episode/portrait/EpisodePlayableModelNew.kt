/*
 * Binds one episode preview into a card with a title and subtitle. Unlike the plain poster model,
 * the card's stroke marks the selected episode, and the poster image is told how many items share
 * the row. bind uses the selection flag twice, for the stroke width and the now-watching marker.
 * It reads the item count from an integer resource, loads the poster, shows progress and the free
 * label, and makes a poster tap post an item click for the episode's uuid. unbind clears the
 * title, image and listener, while the subtitle, stroke and element count are overwritten on the
 * next bind. The episode must be set before bind.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.portrait

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.card.MaterialCardView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.model.JalmeRoPreview
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.widget.AutoWidthImageView
import com.ixdezo.android_avocado.widget.MovieProgressView
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class EpisodePlayableModelNew: ListModel<EpisodePlayableModelNew.ViewHolder>() {

    lateinit var episode: JalmeRoPreview

    var weakRef: WeakReference<*>? = null
        private set

    val imageResolver = ImageResolverHelper

    override fun bind(holder: ViewHolder) {
        // Any holder view's context would do; the subtitle's is used both for resource lookups and
        // for the placeholder below.
        val context = holder.subtitle.context
        // Selected episodes get the stroke_regular dimension and all others get 0; toInt truncates
        // the pixel value, so 2.75 becomes 2.
        holder.posterImageContainerView.strokeWidth = resolveStrokeWidth(context).toInt()
        holder.nowWatchingView.setVisibleOrGone(episode.isSelected)

        // getValue with resolveRefs true fills this TypedValue from the resource, and its float
        // form is what setElementsCount receives.
        val typedValue = TypedValue()
        context.resources.getValue(R.integer.bottomPanelEpisodesPosterItems, typedValue, true)
        holder.posterImageView.setElementsCount(typedValue.float)
        holder.posterImageContainerView.setOnClickListener {
            postEvent(
                AssetActionEvent.AssetItemClick(
                    episode.uuid,
                    Asset.AssetType.EPISODE,
                    AssetAuxInfo.DataType.EPISODES
                )
            )
        }
        holder.titleView.text = episode.title
        holder.subtitle.text = episode.subtitle

        holder.posterImageView.loadFromUrl(episode.imageUrl) {
            applyPlaceholder(imageResolver.resolvePlaceholder(ContentGroup.PosterType.HORIZONTAL), context)
            optionalCenterCrop()
        }
        // Shown only when progress is above 1; updateProgress runs regardless, so a hidden bar
        // still holds the value.
        holder.progressView.setVisibleOrGone(episode.progress > 1)
        holder.progressView.updateProgress(episode.progress)
        holder.freeLabelView?.setVisibleOrGone(episode.isFreeLabel)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    /**
     * Called only from bind, after episode has been assigned, so the selection flag is always
     * readable here.
     */
    private fun resolveStrokeWidth(context: Context): Float {
        return if (episode.isSelected) {
            context.resources.getDimension(com.velvetec.ecomsdk.R.dimen.stroke_regular)
        } else {
            0F
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val posterImageContainerView: MaterialCardView by bind(R.id.posterContainerView)
        val posterImageView: AutoWidthImageView by bind(R.id.posterImageView)
        val titleView: TextView by bind(R.id.assetTitleView)
        val subtitle: TextView by bind(R.id.subtitle)
        val nowWatchingView: View by bind(R.id.nowWatchingView)
        val progressView: MovieProgressView by bind(R.id.movieProgress)
        val freeLabelView by nullableBind<TextView>(R.id.freeLabel)
    }
}
