/*
 * Picks at most one spotlight for a screen. First, invoke loads the subscription state from remote
 * config into currentSession and stops with null if there is no state or it is inactive. It then
 * narrows the repository's spotlights to those tied to the given content id and type, and drops
 * any whose close or click timeout has not yet elapsed. It returns the first one left, with
 * isClosable taken from the session. currentSession is shared by invoke and the filter helpers, so
 * the helpers only see timeouts while a call is running.
 */
package tv.oneplusone.spotlight.domain.useCase

import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import java.util.Calendar
import app.config.remote.AppRemoteConfig
import spotlight.AndroidSpotlight
import app.spotlight.model.Spotlight
import spotlightrepository.SpotlightRepository
import spotlighttimeout.SpotlightClickTimeoutDataStore
import spotlighttimeout.SpotlightCloseTimeoutDataStore
import app.config2.toTimeUnitCode
import tv.oneplusone.spotlight.domain.model.SpotlightContentType

class GetSpotlightUseCase(
    private val spotlightRepository: SpotlightRepository,
    private val remoteConfigFacade: AppRemoteConfig,
    private val spotlightCloseTimeoutDataStore: SpotlightCloseTimeoutDataStore,
    private val spotlightClickTimeoutDataStore: SpotlightClickTimeoutDataStore,
) {

    private var currentSession: AndroidSpotlight? = null

    suspend operator fun invoke(type: SpotlightContentType, contentId: String): Spotlight? {
        if (!refreshSessionState()) return null

        // The content filter returns a Set, so equal spotlights collapse into one entry. The Set
        // keeps repository order, so firstOrNull picks the earliest match.
        return spotlightRepository.getSpotlights()
            .filterKeysByContentType(type, contentId)
            .filterSpotlightsByCloseTimeOut().filterSpotlightsByHideTimeout()
            .firstOrNull()?.let { spotlight ->
                spotlight.copy(isClosable = currentSession?.isCloseAllowed ?: false)
            }.also {
                // Runs after the result is built, once both timeout filters have read the session.
                // The next call must refresh it again.
                currentSession = null
            }
    }

    private fun refreshSessionState(): Boolean {
        currentSession = remoteConfigFacade.getSubscriptionState()
        return currentSession?.isActive ?: false
    }

    /**
     * Maps each spotlight to its screens that match both the content id and the type, then keeps
     * only the keys whose list is non-empty.
     */
    private fun List<Spotlight>.filterKeysByContentType(
        type: SpotlightContentType,
        contentId: String,
    ): Set<Spotlight> = associateWith { spotlight ->
        spotlight.business.screen.filter { screen ->
            screen.contentId == contentId && screen.contentType == type
        }
    }.filter { (_, screens) ->
        screens.isNotEmpty()
    }.keys

    /**
     * The close-time map is read once per call and looked up by spotlight id.
     */
    private suspend fun Set<Spotlight>.filterSpotlightsByCloseTimeOut(): List<Spotlight> {
        val closeLog = spotlightCloseTimeoutDataStore.getCloseTimeMap()
        return filter { spotlight ->
            isTimeoutElapsed(spotlight.id, closeLog, currentSession?.closeTimeout)
        }
    }


    private suspend fun List<Spotlight>.filterSpotlightsByHideTimeout(): List<Spotlight> {
        val clickLog = spotlightClickTimeoutDataStore.getClickTimeMap()
        return filter { spotlight ->
            isTimeoutElapsed(spotlight.id, clickLog, currentSession?.hideTimeout)
        }
    }

    // Without a configured timeout the spotlight is treated as still timed out.
    private fun isTimeoutElapsed(
        spotlightId: String,
        log: Map<String, Long>,
        timeout: TimePeriodRemoteConfigParam?
    ): Boolean {
        if (timeout == null) return false

        // A spotlight missing from the log starts at 0L, so adding the timeout still gives a
        // long-past time and it passes. Example: if it was closed at time T with a timeout of 2
        // units, it passes only once T plus 2 units is behind the current time.
        val hideCal = Calendar.getInstance().apply {
            timeInMillis = log[spotlightId] ?: 0L
            add(timeout.toTimeUnitCode(), timeout.amount.toInt())
        }
        // This is a strict comparison, so at the exact deadline the spotlight is still filtered
        // out.
        return System.currentTimeMillis() > hideCal.timeInMillis
    }

}
