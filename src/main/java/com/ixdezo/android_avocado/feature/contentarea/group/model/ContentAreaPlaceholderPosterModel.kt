/*
 * Binds a placeholder card shaped like the poster type that will replace it. Each bind maps
 * posterType to an aspect-ratio string, an optional circle size and visibility flags. The ratio,
 * string and size then go to AutoWidthCardView.enableAutoWidth, and the purchase-info view is
 * shown or hidden. posterType must be set before bind: reading a lateinit property that was never
 * assigned throws.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.dpToPx
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig
import com.ixdezo.android_avocado.widget.AutoWidthCardView

@EpoxyModelClass
abstract class ContentAreaPlaceholderPosterModel : EpoxyModelWithHolder<ContentAreaPlaceholderPosterModel.PreviewHolder>() {
    lateinit var posterType: ContentGroup.PosterType

    lateinit var spanConfig: ContentGroupSpanConfig

    /**
     * Passed unchanged as the first argument to enableAutoWidth, next to aspectRatioText.
     */
    var aspectRatio: Float = 3F

    private var aspectRatioText: String = "2:3"

    private var show: Boolean = true

    private var showPurchaseInfo: Boolean = true

    /**
     * Stays null unless posterType is CIRCLE. Only that branch assigns it.
     */
    private var circleSize: Float? = null

    /**
     * Recomputes all derived fields from posterType each time. For example, HORIZONTAL gives
     * "16:9", a title and purchase info, while CIRCLE gives "1:1", a 160dp size converted to
     * pixels, and neither.
     */
    private fun setupByPosterType() {
        when (posterType) {
            ContentGroup.PosterType.SQUARE -> {
                aspectRatioText = "1:1"
            }

            ContentGroup.PosterType.HORIZONTAL -> {
                aspectRatioText = "16:9"
            }

            ContentGroup.PosterType.HORIZONTAL_SMALL -> {
                aspectRatioText = "16:9"
            }

            ContentGroup.PosterType.VERTICAL_LARGE -> {
                aspectRatioText = "2:3"
            }

            ContentGroup.PosterType.CIRCLE -> {
                aspectRatioText = "1:1"
                circleSize = 160.dpToPx().toFloat()
            }

            ContentGroup.PosterType.PLAYLIST_ITEM -> {
                aspectRatioText = "16:9"
            }

            else -> {
                aspectRatioText = "2:3"
            }
        }

        show = isTitleVisible()
        showPurchaseInfo = isPurchaseInfoVisible()
    }

    /**
     * Open so that subclasses can change the rule. Only SQUARE, CIRCLE and PLAYLIST_ITEM hide
     * purchase info.
     */
    open fun isPurchaseInfoVisible(): Boolean = when (posterType) {
        ContentGroup.PosterType.SQUARE -> false
        ContentGroup.PosterType.CIRCLE -> false
        ContentGroup.PosterType.PLAYLIST_ITEM -> false

        else -> true
    }

    /**
     * Hides the title for the same types as isPurchaseInfoVisible, and also for HORIZONTAL_SMALL,
     * which still shows purchase info.
     */
    open fun isTitleVisible(): Boolean = when (posterType) {
        ContentGroup.PosterType.SQUARE -> false
        ContentGroup.PosterType.HORIZONTAL_SMALL -> false
        ContentGroup.PosterType.CIRCLE -> false
        ContentGroup.PosterType.PLAYLIST_ITEM -> false

        else -> true
    }

    override fun bind(holder: PreviewHolder) {
        // Must run before enableAutoWidth, which reads aspectRatioText and circleSize.
        setupByPosterType()

        holder.posterImageContainerView.enableAutoWidth(aspectRatio, aspectRatioText, circleSize)
        holder.purchaseInfo.setVisibleOrGone(showPurchaseInfo)
    }

    /**
     * Looks up the card container and the purchase-state text by id in the item layout.
     */
    class PreviewHolder : KotlinEpoxyHolder() {
        val posterImageContainerView: AutoWidthCardView by bind(R.id.posterContainerView)
        val purchaseInfo: TextView by bind(R.id.assetPurchaseStateView)
    }

    companion object
}
