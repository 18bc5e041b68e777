/*
 * A base Epoxy model for event cards, built on AssetEpoxyModel. bind forwards to bindEventCard,
 * which runs the parent bind and then sets the live progress badge, the state label and the time
 * text through EventStateBinder. It then binds the asset info and sets the displayed flag.
 * rebindEventCard undoes these steps and clears the flag. Subclasses supply posterType and
 * buildImageUrl, which feed poster loading.
 */
package app.eventpreview

import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android.core.navigation.ActionEvent
import player.action.PosterEvent
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder

abstract class EventCardModel<H : EventCardHolder> : AssetEpoxyModel<H>() {

    /**
     * JvmName renames the generated setter, which would otherwise clash on the JVM with the open
     * setEventState function below: same name and parameter, different return type. The same
     * applies to the airing-time setter.
     */
    @set:JvmName("updateEventState")
    var eventState: EventState = EventState.ComingSoon
    @set:JvmName("updateEventAiringTime")
    var eventAiringTime: Long? = 0
    var recommendationsStateTracker: ToggleCallbackRegistry? = null

    abstract val posterType: ContentGroup.PosterType

    /** The event's state and time as the generated models set them through super or override them to return themselves. */
    open fun setEventState(eventState: EventState): EventCardModel<H> = apply { this.eventState = eventState }

    open fun setEventAiringTime(eventAiringTime: Long?): EventCardModel<H> = apply { this.eventAiringTime = eventAiringTime }

    /**
     * This is open so a subclass can replace the provider of the error and placeholder resources
     * used in setupPosterOptions.
     */
    open val imageDimensions: PosterSizeProvider = PosterSizeProvider

    /**
     * True after bindEventCard and false after rebindEventCard; it is read only through
     * isDisplayed.
     */
    private var displayed = false

    @CallSuper
    override fun bind(holder: H) {
        bindEventCard(holder)
    }

    @CallSuper
    open fun bindEventCard(holder: H) {
        // The parent bind runs first, so the event-specific view settings below are applied after
        // it.
        super.bind(holder)
        bindLiveState(holder)
        EventStateBinder.bindStateLabel(holder.eventStateText, eventState)
        bindTimeText(holder, eventAiringTime, eventState)

        bindAssetInfo(holder)
        displayed = true
    }

    @CallSuper
    open fun rebindEventCard(holder: H) {
        // Clears rather than binds: it calls the parent's unbindHolder, hides the badge and
        // unbinds asset info.
        super.unbindHolder(holder)
        hideLiveBadge(holder)
        unbindAssetInfo(holder)
        displayed = false
    }

    // DATA

    override fun createClickEvent(): ActionEvent {
        // A null title becomes "" in the click event; the other fields are passed as the model
        // holds them.
        return PosterEvent.PosterClicked(
            id = assetId,
            position = position,
            type = contentType,
            title = title.orEmpty(),
            imageUrl = imageUrl,
            provider = provider,
            source = source,
            purchaseState = purchaseState,
        )
    }

    // VIEW COMPONENTS

    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(buildImageUrl(imageUrl)) {
            // The error image depends on posterType, while the placeholder depends on content type.
            setupPosterOptions(imageView, posterType, contentType)
        }
    }

    abstract fun buildImageUrl(imagePath: String): String

    private fun hideLiveBadge(holder: EventCardHolder) {
        holder.progressView.gone()
    }

    // Show live stream badge only for live events
    protected fun bindLiveState(holder: EventCardHolder) {
        // For Live, the badge is visible only when progress >= 0, but the percent is still set;
        // for example, progress -1 hides it. Every other state hides the badge.
        if (eventState == EventState.Live) {
            holder.progressView.setVisibleOrGone(progress >= 0)
            holder.progressView.setProgressPercent(progress)
        } else {
            holder.progressView.gone()
        }
    }

    private fun bindTimeText(holder: EventCardHolder, timestamp: Long?, eventState: EventState) {
        EventStateBinder.setTimeText(holder.timeTextView, timestamp, eventState)
    }

    fun isDisplayed() = displayed

    /**
     * Sets the error image from posterType alone and the placeholder from posterType and content
     * type. It returns the optionalCenterCrop result as the configured options.
     */
    private fun ImageRequestBuilder.setupPosterOptions(
        view: ImageView,
        posterType: ContentGroup.PosterType,
        type: IxveTix.ContentType,
    ): ImageRequestBuilder {
        setErrorResource(imageDimensions.getErrorRes(posterType), view.context)
        withPlaceholder(imageDimensions.getPlaceholderRes(posterType, type), view.context)
        return optionalCenterCrop()
    }
}
