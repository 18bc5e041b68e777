/*
 * Holds three tracing switches, one per app flow, read by Gson from snake_case keys and off by
 * default.
 */
package com.ixdezo.config.firebase.model.tracing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlowTraceConfig(
    @SerializedName("splash_flow")
    val splashFlow: Boolean = false,
    @SerializedName("epg_grid_flow")
    val epgGridFlow: Boolean = false,
    @SerializedName("main_flow")
    val mainFlow: Boolean = false,
)
