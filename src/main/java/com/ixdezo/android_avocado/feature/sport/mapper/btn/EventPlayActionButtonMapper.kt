/*
 * Turns an event's state, play option, access info and saved position into the icon and title of
 * its play button. mapToButtonState runs a fixed series of early exits, then hands off to a
 * builder for the event state. If the event is accessible, the builder gives a play or resume
 * button. Otherwise buildSubscribePlay picks a purchase label from the offered product's type.
 * Labels come from the resources provider, and authentication is read from the session state on
 * each call. The chosen AssetPlayButtonAction travels inside AssetPlay, but only the text and icon
 * reach the returned PlayButtonState.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.content.preview.EventState
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState

/**
 * Needs a resources provider for label strings and a session state that is queried for
 * authentication on every mapToButtonState call.
 */
class EventPlayActionButtonMapper(
    private val resourcesProvider: ResourcesProvider,
    private val sessionState: IUserSessionState
) {
    /**
     * Button for signed-out users: the AUTH action with the generic play label and play icon,
     * whatever the event state or access.
     */
    private fun createAuthPlay(): AssetDetailsAction.AssetPlay =
        AssetDetailsAction.AssetPlay(
            playButtonAction = AssetPlayButtonAction.AUTH,
            playActionText = resourcesProvider.getStringOrEmpty(R.string.play_button_label_play),
            playActionIcon = R.drawable.ic_play
        )

    /**
     * Picks the label by event state first, then by play option. For a coming-soon event, MAIN
     * gives the play label, TRAILER the trailer label and any other option the channel label. For
     * a live event, MAIN gives the play label and anything else the live label. A recorded event
     * always gets the play label.
     */
    private fun resolvePlayLabel(eventState: EventState, playOptions: PlayOptions): String =
        when (eventState) {
            is EventState.ComingSoon -> when (playOptions) {
                PlayOptions.MAIN -> resourcesProvider.getStringOrEmpty(R.string.play_button_label_play)
                PlayOptions.TRAILER -> resourcesProvider.getStringOrEmpty(R.string.play_button_label_play_trailer)
                else -> resourcesProvider.getStringOrEmpty(R.string.play_button_label_play_channel)
            }

            is EventState.Live ->
                if (playOptions == PlayOptions.MAIN) {
                    resourcesProvider.getStringOrEmpty(R.string.play_button_label_play)
                } else {
                    resourcesProvider.getStringOrEmpty(R.string.play_button_label_play_live)
                }

            is EventState.Recorded -> resourcesProvider.getStringOrEmpty(R.string.play_button_label_play)
        }

    /**
     * A saved position above zero resumes with CONTINUE. Zero or below falls back to the play
     * option mapping, so MAIN with lastLocation 0 gives WATCH_EVENT.
     */
    private fun resolveWatchAction(
        sportEventDetails: SportEventDetails
    ): AssetPlayButtonAction =
        if (sportEventDetails.lastLocation <= 0) {
            sportEventDetails.playOptions.toAssetPlayButtonAction()
        } else {
            AssetPlayButtonAction.CONTINUE
        }

    /**
     * Uses the same lastLocation > 0 test as resolveWatchAction, so the resume label always
     * matches the CONTINUE action.
     */
    private fun resolveContinueLabel(lastLocation: Int): String =
        if (lastLocation > 0) {
            resourcesProvider.getStringOrEmpty(R.string.play_button_label_continue)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.play_button_label_play)
        }

    /**
     * An accessible coming-soon event gets an action from its play option and a label from
     * resolvePlayLabel; otherwise it gets the purchase button.
     */
    private fun buildComingSoonPlay(details: SportEventDetails): AssetDetailsAction.AssetPlay =
        if (details.assetAccessInfo.available) {
            AssetDetailsAction.AssetPlay(
                playButtonAction = details.playOptions.toAssetPlayButtonAction(),
                playActionText = resolvePlayLabel(
                    details.eventState,
                    details.playOptions
                ),
                playActionIcon = R.drawable.ic_play
            )
        } else {
            buildSubscribePlay(details)
        }

    /**
     * Branches the same way as buildComingSoonPlay; only the live rules inside resolvePlayLabel
     * differ.
     */
    private fun buildLivePlay(details: SportEventDetails): AssetDetailsAction.AssetPlay =
        if (details.assetAccessInfo.available) {
            AssetDetailsAction.AssetPlay(
                playButtonAction = details.playOptions.toAssetPlayButtonAction(),
                playActionText = resolvePlayLabel(
                    details.eventState,
                    details.playOptions
                ),
                playActionIcon = R.drawable.ic_play
            )
        } else {
            buildSubscribePlay(details)
        }

    /**
     * An accessible recorded event offers resume or play depending on the saved position;
     * otherwise it gets the purchase button.
     */
    private fun buildRecordedPlay(details: SportEventDetails): AssetDetailsAction.AssetPlay =
        if (details.assetAccessInfo.available) {
            AssetDetailsAction.AssetPlay(
                playButtonAction = resolveWatchAction(details),
                playActionText = resolveContinueLabel(details.lastLocation),
                playActionIcon = R.drawable.ic_play
            )
        } else {
            buildSubscribePlay(details)
        }

    /**
     * Builds the button for an inaccessible event from the offered product's type. It starts from
     * SUBSCRIBE, an empty label and icon -1, and only some branches override these.
     */
    private fun buildSubscribePlay(details: SportEventDetails): AssetDetailsAction.AssetPlay {
        // The price stays 0 when the product, its price or its amount is missing, so the purchase
        // label is then formatted with 0.
        var price = 0
        var playActionText = ""
        var playActionIcon = -1

        var actionToButton: AssetPlayButtonAction = AssetPlayButtonAction.SUBSCRIBE
        details.assetAccessInfo.availableProduct?.price?.amount?.let {
            price = it
        }
        val productType = details.assetAccessInfo.availableProduct?.productType
        // A null type, which includes a missing product, keeps SUBSCRIBE and icon -1 and shows the
        // subscription title.
        when (productType) {
            // Keeps SUBSCRIBE and formats the price into the subscription label; an amount of 99
            // is passed as 99 to getString2.
            ProductType.SVOD -> {
                playActionText = resourcesProvider.getString2(R.string.asset_details_svod, price)
            }
            // TVOD and EST both switch to BUY and share the EST price label.
            ProductType.TVOD -> {
                actionToButton = AssetPlayButtonAction.BUY

                playActionText = resourcesProvider.getString2(R.string.asset_details_est, price)
            }
            ProductType.EST -> {
                actionToButton = AssetPlayButtonAction.BUY
                playActionText = resourcesProvider.getString2(R.string.asset_details_est, price)
            }
            // AVOD and FREE products get the same play icon, action and label as an accessible
            // event.
            ProductType.AVOD -> {
                playActionIcon = R.drawable.ic_play
                actionToButton =
                    details.playOptions.toAssetPlayButtonAction()
                playActionText = resolvePlayLabel(details.eventState, details.playOptions)
            }
            ProductType.FREE -> {
                playActionIcon = R.drawable.ic_play
                actionToButton =
                    details.playOptions.toAssetPlayButtonAction()
                playActionText = resolvePlayLabel(details.eventState, details.playOptions)
            }
            null -> {
                playActionText = resourcesProvider.getStringOrEmpty(R.string.asset_subscription_title)
            }
            else -> {
                // Any other product type keeps SUBSCRIBE and the empty label but shows the play
                // icon.
                playActionIcon = R.drawable.ic_play
            }
        }

        return AssetDetailsAction.AssetPlay(
            playButtonAction = actionToButton,
            playActionText = playActionText,
            playActionIcon = playActionIcon
        )
    }

    /**
     * The first matching check wins, in this order: no play option, a coming-soon trailer, missing
     * authentication, then the per-state builders. Because the trailer check comes before the auth
     * check, signed-out users still see the trailer button.
     */
    fun mapToButtonState(details: SportEventDetails): PlayButtonState {
        if (details.playOptions == PlayOptions.NOTHING) {
            return PlayButtonState.empty
        }

        // This trailer button skips both the access and authentication checks; resolvePlayLabel
        // gives it the trailer label.
        if (details.playOptions == PlayOptions.TRAILER && details.eventState == EventState.ComingSoon) {
            return PlayButtonState(
                iconId = R.drawable.ic_play,
                title = resolvePlayLabel(details.eventState, details.playOptions)
            )
        }

        if (!sessionState.isAuthenticated()) {
            return createAuthPlay().toPlayButtonState()
        }

        // The when has no else branch, so each EventState subtype is routed to its own builder.
        val play: AssetDetailsAction.AssetPlay = when (details.eventState) {
            is EventState.ComingSoon -> buildComingSoonPlay(details)
            is EventState.Live -> buildLivePlay(details)
            is EventState.Recorded -> buildRecordedPlay(details)
        }

        return play.toPlayButtonState()
    }
}
