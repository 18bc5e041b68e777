/*
 * Describes one A/B experiment from remote config: whether it is active, which service it names,
 * and the variant name used for analytics.
 */
package com.ixdezo.config.firebase.model.metroplitka

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so the constructor needs all three values.
 */
@Keep
data class AbMetroplitkaRemoteConfig(
    @SerializedName(value = "is_experiment_active") val isExperimentActive: Boolean,
    @SerializedName(value = "name") val serviceName: AbMetroplitkaRemoteConfigName,
    @SerializedName(value = "analytic_variant") val nameForAnalytic: AbMetroplitkaConfigAnalyticName
)
