/*
 * Epoxy model for a kids playlist poster that loads its image with a horizontal placeholder and an
 * error image, and, while the item is marked as playing, fills a progress bar by polling a weakly
 * held ExoPlayer. bindLogoHolder hides the title and starts polling when isPlaying is set and the
 * player can still be reached; otherwise it stops any running poll. progressDisposable is the
 * state these calls share: a new poll replaces the old one, and unbind stops it before the holder
 * is released.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.exoplayer2.ExoPlayer
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaHorizontalSmallPosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.extention.applyError
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class KidsPlayListPosterModel : ContentAreaHorizontalSmallPosterModel() {

    @EpoxyAttribute
    var imageUrl = ""

    /**
     * Divisor for the progress percentage, so it must be nonzero; the position is read from the
     * player in milliseconds, so this is in milliseconds too.
     */
    @EpoxyAttribute
    var durationMs = 10000L

    @EpoxyAttribute
    @JvmField
    var isPlaying = false

    /**
     * Held weakly, so once the player is gone get() returns null and bindLogoHolder skips the
     * progress setup.
     */
    @EpoxyAttribute
    var playerReference: WeakReference<ExoPlayer>? = null

    /**
     * The one running progress poll for this model, replaced on each start and cleared on unbind
     * or when not playing.
     */
    private var progressDisposable: Disposable? = null

    // Polls the player position every 500 ms while playing and shows it as a percentage of durationMs.
    private fun initProgressListener(
        mp: ExoPlayer,
        holder: IxveTixHolderWithLogo,
    ) {
        // Cancel any earlier poll first so two intervals never write to the same progress view.
        progressDisposable?.dispose()
        // takeWhile reads the isPlaying field on every tick, so the stream ends by itself on the
        // first tick after the flag turns false; observeOn moves the view update from the
        // interval's background scheduler to the main thread.
        progressDisposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
            .takeWhile { isPlaying }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Multiplying before dividing keeps integer precision: 2500 ms into a 10000 ms
                // duration gives 100 * 2500 / 10000 = 25.
                holder.progressView.progress = (100 * mp.currentPosition / durationMs).toInt()
            }
    }

    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(imageUrl) {
            applyPlaceholder(
                imageResolver.getPlaceholder(ContentGroup.PosterType.HORIZONTAL),
                imageView.context,
            )
            applyError(
                imageResolver.getErrorImage(contentType),
                imageView.context,
            )
            optionalCenterCrop()
        }
    }

    override fun bindLogoHolder(holder: IxveTixHolderWithLogo) {
        super.bindLogoHolder(holder)
        // The title is hidden for every kids playlist poster, whether playing or not.
        holder.titleView.setVisibleOrGone(false)
        if (isPlaying) {
            playerReference?.get()?.let {
                initProgressListener(it, holder)
                // The bar is shown only when a live player exists; the not-playing branch does not
                // hide it.
                holder.progressView.setVisibleOrGone(true)
            }
        } else {
            progressDisposable?.dispose()
        }
    }

    /**
     * Reset here only hides the lock indicator and leaves the title view untouched.
     */
    override fun IxveTixHolder.resetTitle() {
        lockedAssetIndicatorView.setGone()
    }

    override fun IxveTixHolder.bindPurchaseLabel() {
        val label = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState,
            productType,
            agesCount
        )
        // With an empty label nothing changes; otherwise the lock shows only for a blocked item
        // without foreground, and the purchase text is always hidden.
        if (label.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(!foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED)
            purchaseView.setGone()
        }
    }

    override fun unbind(holder: IxveTixHolderWithLogo) {
        // Stop polling before the base unbind so no later tick writes into a recycled holder.
        progressDisposable?.dispose()
        super.unbind(holder)
    }
}
