/*
 * Wraps the flow tracing switches, which Gson reads from the tracing key.
 */
package com.ixdezo.config.firebase.model.tracing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppTraceConfig(
    @SerializedName("tracing")
    val flowTracing: FlowTraceConfig = FlowTraceConfig(),
)
