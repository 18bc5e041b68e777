/*
 * Gson-mapped giveaways banner settings: an on/off flag, whether it can be closed, and a show
 * cooldown, each with a default used when its JSON key is absent.
 */
package com.ixdezo.config.firebase.model.giveaways

import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import com.google.gson.annotations.SerializedName

data class GiveawaysBannerConfig(
    @SerializedName("enabled")
    val enabled: Boolean = true,
    @SerializedName("isClosable")
    val isClosable: Boolean = false,
    @SerializedName("showCooldown")
    val showCooldown: TimePeriodRemoteConfigParam = DEFAULT_GIVEAWAYS_SHOW_COOLDOWN_INTERVAL,
) {
    companion object {
        /**
         * Cooldown used when showCooldown is missing; one companion value shared by all instances.
         */
        private val DEFAULT_GIVEAWAYS_SHOW_COOLDOWN_INTERVAL = TimePeriodRemoteConfigParam("DAY", 2L)
    }
}
