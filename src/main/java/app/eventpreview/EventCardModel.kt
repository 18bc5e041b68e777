package app.eventpreview

import poster.PosterSizeProvider
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.airbnb.epoxy.EpoxyHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import navigation2.ActionEvent
import player.action.PosterEvent
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder

/**
 * Subclasses must provide posterType and buildImageUrl; the base class binds the live badge, state
 * label and time text.
 */
abstract class EventCardModel : AssetEpoxyModel() {

    open var subtitle: String = ""
    var eventState: EventState = EventState.ComingSoon
    var timestamp: Long? = 0

    abstract val posterType: ContentGroup.PosterType

    open val imageDimensions: PosterSizeProvider = PosterSizeProvider

    private var displayed = false

    /**
     * Casts to EventCardHolder, so any other holder type throws ClassCastException.
     */
    @CallSuper
    override fun bind(holder: EpoxyHolder) {
        bindEventCard(holder as EventCardHolder)
    }

    /**
     * Asset data is bound before the event-specific views, and onHolderBound runs last so it sees
     * fully bound views.
     */
    @CallSuper
    open fun bindEventCard(holder: EventCardHolder) {
        super.bindAsset(holder)
        bindLiveState(holder)
        EventStateBinder.bindStateLabel(holder.eventStateText, eventState)
        bindTimeText(holder, timestamp, eventState)

        onHolderBound(holder)
    }

    @CallSuper
    open fun rebindEventCard(holder: EventCardHolder) {
        // The live badge is hidden here so a recycled holder does not keep it from a live event.
        super.unbindAsset(holder)
        hideLiveBadge(holder)
        onHolderUnbound(holder)
    }

    // DATA

    override fun buildRequestParams(): ActionEvent {
        // A null number is sent as an empty string.
        return PosterEvent.PosterClicked(
            assetId = assetId(),
            isFree = isFree(),
            type = assetType(),
            number = number().orEmpty(),
            title = imagePath(),
            subtitle = subtitle,
            trackType = trackType(),
            slugId = slugId(),
        )
    }

    // VIEW COMPONENTS

    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(buildImageUrl(imagePath())) {
            // The error image depends on posterType, while the placeholder depends on asset type.
            setupPosterOptions(imageView, posterType, assetType())
        }
    }

    abstract fun buildImageUrl(imagePath: String): String

    private fun hideLiveBadge(holder: EventCardHolder) {
        holder.liveBadge().gone()
    }

    // Show live stream badge only for live events
    protected fun bindLiveState(holder: EventCardHolder) {
        if (eventState == EventState.Live) {
            // A negative badgeValue() hides the badge even for a live event.
            holder.liveBadge().setVisibleOrGone(badgeValue() >= 0)
            holder.liveBadge().setValue(badgeValue())
        } else {
            holder.liveBadge().gone()
        }
    }

    private fun bindTimeText(holder: EventCardHolder, timestamp: Long?, eventState: EventState) {
        EventStateBinder.setTimeText(holder.timeTextView, timestamp, eventState)
    }

    override fun isDisplayed() = displayed

    private fun ImageRequestBuilder.setupPosterOptions(
        view: ImageView,
        posterType: ContentGroup.PosterType,
        type: String,
    ): ImageRequestBuilder {
        setErrorResource(imageDimensions.errorResourceFor(posterType), view.context)
        withPlaceholder(imageDimensions.placeholderResourceFor(type), view.context)
        return optionalCenterCrop() as ImageRequestBuilder
    }
}
