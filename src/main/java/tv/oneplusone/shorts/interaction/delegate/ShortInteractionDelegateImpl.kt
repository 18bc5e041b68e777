/*
 * Links a shorts screen's interaction view model to its navigation actions. bind stores both and
 * starts collecting interactionFlow for the owner's lifecycle, so it must run first: until then,
 * and again after release nulls both references, every other method does nothing. OpenAsset opens
 * asset details directly. Login is queued in the view model and then opens login, and
 * updateInteraction later polls that queue and resends a Login as UpdateAfterLogin.
 */
package tv.oneplusone.shorts.interaction.delegate

import androidx.lifecycle.LifecycleOwner
import asset.action.AssetRequest
import shorts.ShortsInteractionActions
import tv.oneplusone.core.ui.tv.utils.extentions.observeFlowCreated
import tv.oneplusone.shorts.ui.screen.ShortsInteractionViewModel

internal class ShortInteractionDelegateImpl {

    private var viewModel: ShortsInteractionViewModel? = null
    private var actions: ShortsInteractionActions? = null

    private fun initObserver(owner: LifecycleOwner) {
        viewModel?.apply {
            // With a null interactionFlow no collection starts, and only another bind call can
            // start one.
            interactionFlow?.let { flow ->
                flow.observeFlowCreated(owner) { event ->
                    dispatchEvent(event)
                }
            }
        }
    }

    private fun dispatchEvent(event: AssetRequest) {
        when (event) {
            is AssetRequest.OpenAsset -> {
                actions?.openAssetDetails(event.assetId)
            }
            is AssetRequest.Login -> {
                // Queuing before navigating keeps the request in the view model, so
                // updateInteraction can still find it after login returns.
                viewModel?.queueInteractionEvent(event)
                actions?.openAssetWithLogin(event.assetId)
            }
            else -> {}
        }
    }

    fun release() {
        actions = null
        viewModel = null
    }

    suspend fun updateInteraction(pageUrl: String?) {
        viewModel?.apply {
            // A pending login request is resent as an update once the user is back
            val event = pollInteractionEvent()
            if (event is AssetRequest.Login) {
                sendInteractionEvent(
                    AssetRequest.UpdateAfterLogin(
                        actionsType = event.actionsType,
                        assetId = event.assetId,
                    )
                )
            }
        }
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        shortsInteractionActions: ShortsInteractionActions,
        shortsInteractionViewModel: ShortsInteractionViewModel
    ) {
        this.viewModel = shortsInteractionViewModel
        this.actions = shortsInteractionActions
        this.initObserver(lifecycleOwner)
    }

}
