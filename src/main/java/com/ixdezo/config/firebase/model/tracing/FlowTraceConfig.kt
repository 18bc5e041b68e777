package com.ixdezo.config.firebase.model.tracing

import androidx.annotation.Keep
import f9.c_2

/**
 * Each flow flag defaults to false, so it stays off unless set to true.
 */
@Keep
data class FlowTraceConfig(
    @c_2("splash_flow")
    val splashFlow: Boolean = false,
    @c_2("epg_grid_flow")
    val epgGridFlow: Boolean = false,
    @c_2("main_flow")
    val mainFlow: Boolean = false,
)
