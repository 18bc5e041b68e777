/*
 * Records the interactions that the spotlight query later reads. A close saves the current
 * wall-clock time. A click marks the session store, which makes the repository return nothing, and
 * it can also save a click time for the hide timeout.
 */
package tv.oneplusone.spotlight.domain.useCase

import app.config.remote.AppRemoteConfig
import spotlightdata.SpotlightUserClickActionStore
import spotlighttimeout.SpotlightClickTimeoutDataStore
import spotlighttimeout.SpotlightCloseTimeoutDataStore

class SpotlightTimeoutTracker(
    private val spotlightCloseTimeoutDataStore: SpotlightCloseTimeoutDataStore,
    private val spotlightInteractionsUserSessionStore: SpotlightUserClickActionStore,
    private val spotlightClickTimeoutDataStore: SpotlightClickTimeoutDataStore,
    private val remoteConfigFacade: AppRemoteConfig,
) {

    suspend fun recordClose(contentId: String) {
        spotlightCloseTimeoutDataStore.saveSpotlightCloseTime(contentId, System.currentTimeMillis())
    }

    suspend fun recordClick(contentId: String) {
        spotlightInteractionsUserSessionStore.markClicked(contentId)
        // The click is marked even when this is skipped. A missing subscription state or a false
        // flag means no click time is saved.
        if (remoteConfigFacade.getSubscriptionState()?.isClickTimeoutEnabled ?: false) {
            spotlightClickTimeoutDataStore.saveSpotlightClickTime(contentId, System.currentTimeMillis())
        }
    }

}
