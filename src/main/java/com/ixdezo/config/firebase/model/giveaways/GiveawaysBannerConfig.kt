package com.ixdezo.config.firebase.model.giveaways

import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import f9.c_2

data class GiveawaysBannerConfig(
    @c_2("enabled")
    val enabled: Boolean = true,
    @c_2("isClosable")
    val isClosable: Boolean = false,
    @c_2("showCooldown")
    val showCooldown: TimePeriodRemoteConfigParam = DEFAULT_GIVEAWAYS_SHOW_COOLDOWN_INTERVAL,
) {
    companion object {
        /**
         * Default for showCooldown when none is given; every config built without a value shares
         * this one instance.
         */
        private val DEFAULT_GIVEAWAYS_SHOW_COOLDOWN_INTERVAL = TimePeriodRemoteConfigParam("DAY", 2L)
    }
}
