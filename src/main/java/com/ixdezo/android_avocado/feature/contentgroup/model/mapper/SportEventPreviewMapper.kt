/*
 * Maps sport events into EventPreview items with a fixed horizontal poster and sport-event content
 * type. Purchase state goes through the inherited mapState rule with the free-access toggle,
 * broadcast state is translated one-to-one, and progress is derived from the current clock against
 * the airing start and duration.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model.mapper

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android.domain.model.content.preview.EventPreview
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.PosterTypeMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider

class SportEventPreviewMapper(
    private val posterTypeMapper: PosterTypeMapper,
    private val resourceProvider: ResourcesProvider,
    private val authProvider: AuthProvider,
    private val featureProvider: FreeAccessFeatureProvider,
) : IxveTixMapper<SportEvent, EventPreview>() {

    // Percentage of the event duration that has elapsed since airing started
    private fun calculateProgress(sportEvent: SportEvent): Float =
        ((System.currentTimeMillis() - sportEvent.eventAiringTimestamp) / (sportEvent.durationSec * 1000f) * 100)
            .coerceIn(0f, 100f)

    /**
     * Progress is (now minus airing start) over the duration in milliseconds, times 100, clamped
     * to 0–100 and truncated to an Int. For example, 30 minutes into a 3600-second event gives
     * 1,800,000 / 3,600,000 × 100 = 50; before the start it is 0 and after the end it is 100. The
     * same image URL fills both vertical and horizontal slots, and the payment label is always
     * EMPTY.
     */
    fun mapEvent(
        asset: SportEvent,
        cgAppearanceType: ContentGroup.AppearanceType,
        cgProvider: String,
        isAuth: Boolean,
    ) = EventPreview(
        uuid = asset.uuid,
        posterType = ContentGroup.PosterType.HORIZONTAL,
        contentType = IxveTix.ContentType.SPORT_EVENT,
        title = asset.name,
        provider = asset.providerName,
        providerLogo = asset.providerLogo,
        purchaseState = mapState(
            isPurchased = asset.isPurchased,
            isAuth = isAuth,
            isAnonymousAccess = featureProvider.isFreeAccessEnabled()
        ),
        description = "",
        horizontalImageUrl = asset.imageUrl,
        verticalImageUrl = asset.imageUrl,
        progress = calculateProgress(asset).toInt(),
        eventState = toEventState(asset.broadcastState),
        eventAiringTime = asset.eventAiringTimestamp,
        duration = asset.durationSec,
        paymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY,
        posterUrl = "",
        pinProtected = false
    )

    /**
     * The when has no else branch, so adding a broadcast state value makes this stop compiling
     * until it is mapped.
     */
    private fun toEventState(state: EventBroadcastState): EventState =
        when (state) {
            EventBroadcastState.LIVE -> EventState.Live
            EventBroadcastState.RECORDED -> EventState.Recorded
            EventBroadcastState.COMING_SOON -> EventState.ComingSoon
        }
}
