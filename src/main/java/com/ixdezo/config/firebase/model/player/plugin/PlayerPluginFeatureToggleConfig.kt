package com.ixdezo.config.firebase.model.player.plugin

import androidx.annotation.Keep
import f9.c_2

@Keep
data class PlayerPluginFeatureToggleConfig(
    @field:c_2("plugin_enabled")
    val isPluginEnabled: Boolean = true
)
