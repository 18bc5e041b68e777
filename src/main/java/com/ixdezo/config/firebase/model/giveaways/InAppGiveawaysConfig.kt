/*
 * Top-level giveaways settings: a master switch that is off by default, plus nested banner and
 * pop-up settings that fall back to their own defaults when their keys are absent.
 */
package com.ixdezo.config.firebase.model.giveaways

import com.google.gson.annotations.SerializedName

data class InAppGiveawaysConfig(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("banner")
    val banner: GiveawaysBannerConfig = GiveawaysBannerConfig(),
    @SerializedName("popUp")
    val popUp: GiveawaysPopUpConfig = GiveawaysPopUpConfig(),
)
