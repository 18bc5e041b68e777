/*
 * Binds one episode preview into a poster card of a list. bind sets the selection marker, title,
 * poster with a horizontal placeholder, progress bar and optional free label from the episode. It
 * also wires a poster tap to post an item click event for that episode's uuid. unbind clears the
 * title, image and click listener so a recycled holder carries nothing of the previous episode.
 * The episode must be assigned before bind runs.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.portrait

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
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
import com.ixdezo.android_avocado.widget.MovieProgressView
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class EpisodePlayableModel : ListModel<EpisodePlayableModel.ViewHolder>() {

    /**
     * Must be set before bind; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var episode: JalmeRoPreview

    val imageResolver = ImageResolverHelper

    var weakRef: WeakReference<*>? = null
        private set

    override fun bind(holder: ViewHolder) {
        holder.nowWatchingView.setVisibleOrGone(episode.isSelected)
        // The listener reads episode when tapped, not when bound, so it posts whichever episode
        // the model holds at that moment; unbind removes it again.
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

        // The lambda configures the load request: first a placeholder resolved for horizontal
        // posters, then optional center crop.
        holder.posterImageView.loadFromUrl(episode.imageUrl) {
            applyPlaceholder(imageResolver.resolvePlaceholder(ContentGroup.PosterType.HORIZONTAL), holder.posterImageView.context)
            optionalCenterCrop()
        }
        // Hidden unless progress is greater than 1, so a progress of 1 hides the bar and 2 shows
        // it; updateProgress still runs either way, so a hidden bar keeps the current value.
        holder.progressView.setVisibleOrGone(episode.progress > 1)
        holder.progressView.updateProgress(episode.progress)
        // The free label view is bound nullably because a layout may lack it; when it is absent
        // the call is skipped.
        holder.freeLabelView?.setVisibleOrGone(episode.isFreeLabel)
    }

    /**
     * Resetting these keeps a recycled holder from briefly showing the old title or poster and
     * from posting a click for the old episode.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val posterImageContainerView: View by bind(R.id.posterContainerView)
        val posterImageView: ImageView by bind(R.id.posterImageView)
        val titleView: TextView by bind(R.id.assetTitleView)
        val nowWatchingView: View by bind(R.id.nowWatchingView)
        val progressView: MovieProgressView by bind(R.id.movieProgress)
        val freeLabelView by nullableBind<TextView>(R.id.freeLabel)
    }
}
