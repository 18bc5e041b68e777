/*
 * Holds the feature-flag check, giveaway repository and session state for eligibility; the class
 * declares no behavior yet.
 */
package tv.oneplusone.giveaways.domain.usecase

import giveawayrepository.GiveawayRepository
import session.UserSessionState

class GiveawayEligibilityUseCase(
    private val isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
    private val giveawayRepository: GiveawayRepository,
    private val userSessionState: UserSessionState,
)
