/*
 * Holds the plugin on/off switch read from JSON key plugin_enabled, on by default.
 */
package com.ixdezo.config.firebase.model.player.plugin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerPluginFeatureToggleConfig(
    @field:SerializedName("plugin_enabled")
    val isPluginEnabled: Boolean = true
)
