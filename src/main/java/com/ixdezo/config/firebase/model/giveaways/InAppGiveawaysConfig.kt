package com.ixdezo.config.firebase.model.giveaways

import f9.c_2

/**
 * The top-level flag defaults to false while the nested banner and popUp default to enabled.
 */
data class InAppGiveawaysConfig(
    @c_2("enabled")
    val enabled: Boolean = false,
    @c_2("banner")
    val banner: GiveawaysBannerConfig = GiveawaysBannerConfig(),
    @c_2("popUp")
    val popUp: GiveawaysPopUpConfig = GiveawaysPopUpConfig(),
)
