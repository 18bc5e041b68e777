package com.ixdezo.config.firebase.model.tracing

import androidx.annotation.Keep
import f9.c_2

/**
 * If not given, the default FlowTraceConfig has every flow flag set to false.
 */
@Keep
data class AppTraceConfig(
    @c_2("tracing")
    val flowTracing: FlowTraceConfig = FlowTraceConfig(),
)
