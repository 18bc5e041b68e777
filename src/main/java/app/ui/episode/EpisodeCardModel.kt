/*
 * Epoxy model for one episode card. bind fills the holder's views from the episode preview,
 * highlights the selected card, loads the poster and wires a click that sends a player action.
 * unbind clears the title, image and listener before the holder is reused.
 */
package app.ui.episode

import R4.c_2
import poster.PosterSizeProvider
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.google.android.material.card.MaterialCardView
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.widget.AutoWidthImageView
import com.ixdezo.android_avocado.widget.MovieProgressView
import jalmero.epoxy.JalmeRoPreview
import player.action.PlayerAction
import java.lang.ref.WeakReference

abstract class EpisodeCardModel : BaseEpoxyModel<EpisodeCardModel.EpisodeCardHolder>() {

    /**
     * Epoxy sets this before bind. Reading it earlier throws, because it is lateinit.
     */
    @EpoxyAttribute
    lateinit var episode: JalmeRoPreview

    private val posterConfig = PosterSizeProvider

    /**
     * Readable from outside but assignable only within this class.
     */
    var holderRef: WeakReference<EpisodeCardHolder>? = null
        private set

    override fun bind(holder: EpisodeCardHolder) {
        with(holder) {
            val context = subtitle.context

            // Selected cards get a border of movie_card_selection_margin, others get 0. The float
            // is truncated to an int for the card stroke.
            val strokeWidth = resolveStrokeWidth(context)
            posterImageContainerView.strokeWidth = strokeWidth.toInt()
            nowWatchingView.setVisibleOrGone(episode.isSelected)

            val typedValue = TypedValue()
            // Reads a float from an integer resource. The true flag resolves references, so
            // typedValue.float holds the final value.
            context.resources.getValue(R.integer.caching_thumbnail_fraction, typedValue, true)
            posterImageView.setElementsCount(typedValue.float)

            posterImageContainerView.setOnClickListener(this@EpisodeCardModel::onEpisodeClick)

            titleView.text = episode.title
            subtitle.text = episode.subtitle

            posterImageView.loadFromUrl(episode.imageUrl) { loadPoster(context, this) }

            // Shown only above 1: progress 1 hides the bar, 2 shows it. The percent is set either
            // way.
            progressView.setVisibleOrGone(episode.progress > 1)
            progressView.setProgressPercent(episode.progress)
            // The ?. call skips layouts without a text_free view.
            freeLabelView?.setVisibleOrGone(episode.isFreeLabel)
        }
    }

    private fun resolveStrokeWidth(context: Context) =
        if (episode.isSelected) context.resources.getDimension(R.dimen.movie_card_selection_margin) else 0f

    /**
     * Uses the horizontal poster size to pick the error image. Returns the builder after
     * optionalCenterCrop, so the load continues with it.
     */
    private fun loadPoster(context: Context, builder: c_2): c_2 {
        val posterSize = posterConfig.posterSizeFor(ContentGroup.PosterType.HORIZONTAL)
        builder.setErrorResource(posterSize, context)
        return builder.optionalCenterCrop()
    }

    /**
     * Sends the episode's uuid as an EPISODE asset with the EPISODES data type. The view argument
     * is not used.
     */
    private fun onEpisodeClick(view: View) {
        sendAction(
            PlayerAction.AssetItemClick(
                episode.uuid,
                Asset.AssetType.EPISODE,
                DataType.EPISODES
            )
        )
    }

    /**
     * super.unbind reaches the base class, not the override below, so the two methods do not loop.
     * Subtitle and progress are left alone because bind sets them again.
     */
    fun unbindEpisode(holder: EpisodeCardHolder) {
        super.unbind(holder)
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        // Dropping the listener stops a recycled holder from reporting the old episode.
        holder.posterImageContainerView.setOnClickListener(null)
    }

    override fun unbind(holder: EpisodeCardHolder) {
        unbindEpisode(holder)
    }

    /**
     * freeLabelView is nullable because bindOptional allows layouts without text_free.
     */
    class EpisodeCardHolder : BaseEpoxyHolder() {
        val posterImageContainerView: MaterialCardView by bind(R.id.poster_container_view)
        val posterImageView: AutoWidthImageView by bind(R.id.poster_image_view)
        val titleView: TextView by bind(R.id.episode_title_text)
        val nowWatchingView: View by bind(R.id.now_watching_view)
        val progressView: MovieProgressView by bind(R.id.progress_view)
        val subtitle: TextView by bind(R.id.episode_subtitle_text)
        val freeLabelView: TextView? by bindOptional(R.id.text_free)
    }
}
