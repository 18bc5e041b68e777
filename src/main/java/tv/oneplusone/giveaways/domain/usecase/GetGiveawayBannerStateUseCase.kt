/*
 * Decides whether the giveaways banner is shown and whether it can be closed, using the feature
 * flag, the remote banner config and the time the banner was last shown.
 */
package tv.oneplusone.giveaways.domain.usecase

import com.ixdezo.android.core.objects.toCalendarField
import com.ixdezo.config.firebase.model.giveaways.GiveawaysBannerConfig
import app.giveaway.domain.GiveawayBannerState
import giveawayrepository.GiveawayUiStateStorage
import java.util.Calendar
import app.config.remote.AppRemoteConfig
import timeperiodmapping.RemoteConfigTimePeriodMapper

public class GetGiveawayBannerStateUseCase internal constructor(
    private val remoteConfig: AppRemoteConfig,
    private val remoteConfigTimePeriodMapper: RemoteConfigTimePeriodMapper,
    private val giveawayUiStateStorage: GiveawayUiStateStorage,
    private val isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
) {
    /**
     * Checks run in a fixed order, and the first one that applies returns: feature off, no config,
     * banner disabled, not closable, never shown, then cooldown.
     */
    public suspend operator fun invoke(): GiveawayBannerState {
        if (!isGiveawaysFeatureEnabledUseCase.isEnabled()) {
            return GiveawayBannerState(isVisible = false, isClosable = false)
        }

        // When there is no banner config, the banner is still shown but cannot be closed.
        val banner = remoteConfig.getInAppGiveawaysConfig()?.banner
            ?: return GiveawayBannerState(isVisible = true, isClosable = false)
        // A disabled banner is hidden, but its configured closable flag is still passed on.
        if (!banner.enabled) {
            return GiveawayBannerState(isVisible = false, isClosable = banner.isClosable)
        }
        if (!banner.isClosable) return GiveawayBannerState(isVisible = true, isClosable = false)

        // With no stored timestamp, a closable banner is shown at once.
        val lastShownTimestamp = giveawayUiStateStorage.getLastShownTimestamp()
            ?: return GiveawayBannerState(isVisible = true, isClosable = true)

        val isVisible = hasCooldownElapsed(banner, lastShownTimestamp)
        return GiveawayBannerState(isVisible = isVisible, isClosable = banner.isClosable)
    }

    private fun hasCooldownElapsed(
        banner: GiveawaysBannerConfig,
        lastShownTimestamp: Long,
    ): Boolean {
        // Example: last shown at 10:00 with a two-hour cooldown gives 12:00, and the banner
        // reappears only once the current time is strictly after 12:00.
        val cooldown = remoteConfigTimePeriodMapper.map(banner.showCooldown)
        val calendar = Calendar.getInstance().apply {
            timeInMillis = lastShownTimestamp
            // Adds the cooldown amount in the Calendar field that matches its time unit.
            add(cooldown.timeUnit.toCalendarField(), cooldown.amount.toInt())
        }
        return System.currentTimeMillis() > calendar.timeInMillis
    }
}
