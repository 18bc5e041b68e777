/*
 * Maps sport events into a horizontal poster item and an event preview. The poster path formats
 * the airing time and picks a badge from the broadcast state, taking entitlement from the injected
 * purchase state mapper. The preview path uses the base class's purchaseStateOf and payment label
 * helper. It derives watched progress from the current clock against the event's start and
 * duration.
 */
package app.ixvetix

import app.media.DateFormatting
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventPreview
import com.ixdezo.android.domain.model.content.preview.EventState
import paymentlabel.PaymentLabelUiMapper
import poster.PosterViewUi
import purchase.PurchaseStateMapper
import purchasestate.PurchaseStateInput
import session.UserSessionState
import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.components.poster.BadgeType
import tv.oneplusone.core.ui.components.poster.PosterContent
import tv.oneplusone.core.ui.components.poster.PosterType

/**
 * Maps [SportEvent] models to [EventPreview] and [PosterViewUi].
 */
internal class SportEventPreviewMapper(
    private val purchaseStateResolver: PurchaseStateMapper,
    paymentLabelUiMapper: PaymentLabelUiMapper,
    userSessionState: UserSessionState
) : IxveTixMapperBase(paymentLabelUiMapper, userSessionState) {

    /**
     * Builds the same input as the base payment label but sends it to the purchase state mapper. A
     * null isPurchased is passed as true.
     */
    private fun Asset.resolvePurchaseState(): PurchaseState {
        val assetPurchaseInput = PurchaseStateInput(
            isVodSubscriptionPlatform = userSessionState.isVodSubscriptionPlatform(),
            isGuestSession = userSessionState.isGuestSession(),
            isPartnerServport = userSessionState.isPartnerServport(),
            isServportSession = userSessionState.isServportSession(),
            assetPaymentLabelType = minimalPriceProduct?.productType ?: paymentLabel.type,
            isPurchased = isPurchased ?: true
        )
        return purchaseStateResolver.map(assetPurchaseInput)
    }

    /**
     * This when expression covers every broadcast state, so adding a state to the enum stops
     * compilation until it is mapped here.
     */
    private fun EventBroadcastState.toEventState(): EventState = when (this) {
        EventBroadcastState.COMING_SOON -> EventState.ComingSoon
        EventBroadcastState.RECORDED -> EventState.Recorded
        EventBroadcastState.LIVE -> EventState.Live
    }

    /**
     * watchedSeconds falls back to 0 when progress is null.
     */
    fun toPosterItem(asset: SportEvent): PosterViewUi = PosterViewUi(
        assetUuid = asset.uuid,
        assetName = asset.name,
        assetImage = asset.imageUrl,
        watchedSeconds = asset.progress ?: 0,
        posterType = PosterType.Horizontal,
        content = PosterContent.SportContent(
            date = when (asset.broadcastState) {
                // Only upcoming events use the upcoming date format; live and recorded events both
                // use the aired format.
                EventBroadcastState.COMING_SOON -> DateFormatting.formatUpcomingDate(asset.eventAiringTimestamp)
                else -> DateFormatting.formatAiredDate(asset.eventAiringTimestamp)
            },
            badge = when (asset.broadcastState) {
                EventBroadcastState.COMING_SOON -> BadgeType.ComingSoon
                EventBroadcastState.LIVE -> BadgeType.Live
                EventBroadcastState.RECORDED -> BadgeType.Record
            }
        ),
        entitled = asset.resolvePurchaseState()
    )

    /**
     * Convert from [SportEvent] API model to domain [EventPreview].
     */
    fun toEventPreview(
        asset: SportEvent,
        cgAppearanceType: ContentGroup.AppearanceType,
        cgProvider: String
    ): EventPreview = EventPreview(
        assetUuid = asset.uuid,
        posterType = ContentGroup.PosterType.HORIZONTAL,
        assetType = IxveTix.ContentType.SPORT_EVENT,
        assetTitle = asset.name,
        providerName = asset.providerName,
        providerLogo = asset.providerLogo,
        purchaseState = purchaseStateOf(asset.isPurchased),
        numberText = "",
        assetImage = asset.imageUrl,
        assetImageVertical = asset.imageUrl,
        watchedTime = calculateProgressPercent(asset).toInt(),
        paymentLabel = createPaymentLabel(asset),
        posterUrl = "",
        entered = false,
        eventState = asset.broadcastState.toEventState(),
        eventTimestamp = asset.eventAiringTimestamp,
        duration = asset.durationSec
    )

    /**
     * The result is clamped to 0..100, so an event that has not started gives 0 and one past its
     * end gives 100.
     */
    private fun calculateProgressPercent(event: SportEvent): Float {
        // For example, an event that started 30 minutes ago with durationSec 3600 gives 1,800,000
        // / 3,600,000 × 100 = 50. toEventPreview then truncates the result with toInt.
        val currentTime = System.currentTimeMillis()
        val progressMillis = currentTime - event.eventAiringTimestamp
        // Seconds become milliseconds as a Float, so the division below is floating-point rather
        // than integer division.
        val durationMillis = event.durationSec * 1_000.0f
        return ((progressMillis / durationMillis) * 100).coerceIn(0f, 100f)
    }
}
