package com.ixdezo.config.firebase.model.vast

import androidx.annotation.Keep

/**
 * The "vast_config" remote parameter: the VAST ad configurations and the trigger shared by them.
 * Nothing in the app fixes the JSON key names of this top level (no default value is shipped), so
 * they follow the field names.
 */
@Keep
data class AdConfigGlobal(
    val configs: List<VastConfig>? = null,
    val trigger: TriggerGlobal? = null,
)
