package com.ixdezo.config.firebase.model.giveaways

import f9.c_2

/**
 * enabled defaults to true here, unlike the outer InAppGiveawaysConfig.
 */
data class GiveawaysPopUpConfig(
    @c_2("enabled")
    val enabled: Boolean = true,
)
