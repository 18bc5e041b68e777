/*
 * Pop-up settings with a single enabled flag, on by default.
 */
package com.ixdezo.config.firebase.model.giveaways

import com.google.gson.annotations.SerializedName

data class GiveawaysPopUpConfig(
    @SerializedName("enabled")
    val enabled: Boolean = true,
)
