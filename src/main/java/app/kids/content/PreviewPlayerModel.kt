/*
 * Shows a kids preview card with a horizontal poster and, when auto-play is on and the player is
 * still reachable, a progress bar fed by polling the shared ExoPlayer every 500 ms. Binding starts
 * the polling and unbinding disposes it, so one model runs at most one subscription. Payment
 * binding shows a lock only for blocked, unpurchased assets.
 */
package app.kids.content

import analytics.Source
import androidx.media3.exoplayer.ExoPlayer
import android.widget.ImageView
import app.content.epoxy.LabeledPosterModel
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class PreviewPlayerModel : LabeledPosterModel() {

    /**
     * Held weakly so the card does not keep the player alive; once the player is collected, bind
     * skips progress updates.
     */
    @EpoxyAttribute
    var playerRef: WeakReference<ExoPlayer>? = null

    @EpoxyAttribute
    var posterUrl: String = ""

    @EpoxyAttribute
    var isAutoPlay: Boolean = false

    @EpoxyAttribute
    var durationMs: Long = 10_000L

    /** The asset's title, as the generated model sets it (its controllers hand the preview's title in). */
    fun updateSource(title: String) { this.title = title }

    /** The analytics source, under the name the generated model sets it by. */
    fun updateRecommendationsStateTracker(source: Source?) { this.source = source }

    private var progressDisposable: Disposable? = null

    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(posterUrl) {
            // Error and placeholder images use the horizontal poster type, and the placeholder
            // also depends on contentType.
            setErrorResource(
                imageLoader.getErrorRes(ContentGroup.PosterType.HORIZONTAL),
                imageView.context
            )
            withPlaceholder(
                imageLoader.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType),
                imageView.context
            )
            optionalCenterCrop()
        }
    }

    override fun bind(holder: AssetEpoxyHolder) {
        super.bind(holder)
        // The selection overlay is hidden on every bind, whatever state the recycled holder had.
        holder.selectionOverlayView.setVisibleOrGone(false)

        if (isAutoPlay) {
            // When the reference is empty or cleared, no polling starts and the progress view
            // keeps its previous visibility.
            val player = playerRef?.get()
            if (player != null) {
                startProgressUpdates(player, holder)
                holder.progressView.setVisibleOrGone(true)
            }
        } else {
            progressDisposable?.dispose()
        }
    }

    override fun unbindHolder(holder: AssetEpoxyHolder) {
        // Disposed before the parent unbinds so no later tick writes progress into a holder being
        // recycled.
        progressDisposable?.dispose()
        super.unbindHolder(holder)
    }

    // Polls the player position and shows it as a percentage of durationMs.
    private fun startProgressUpdates(player: ExoPlayer, holder: AssetEpoxyHolder) {
        progressDisposable?.dispose()
        // Interval ticks come off the main thread; the filter drops them while isAutoPlay is
        // false, and observeOn moves the rest to the main thread, where the player is read and the
        // view changed.
        progressDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
            .filter { isAutoPlay }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                val position = player.currentPosition
                // Example: position 2500 ms with durationMs 10000 gives 100 * 2500 / 10000 = 25
                // percent; multiplying first keeps integer division from truncating to zero.
                holder.progressView.setProgressPercent(
                    ((100 * position) / durationMs).toInt()
                )
            }
    }

    override fun bindPaymentLabel(holder: CardHolder) = with(holder) {
        // Lock icon and payment label change only when the label has text; otherwise they keep
        // their current state.
        if (paymentLabelUiResponseData.text.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !isPurchased && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.gone()
        }
    }

    override fun unbindPaymentLabel(holder: CardHolder) = with(holder) {
        lockedAssetIndicatorView.gone()
    }
}
