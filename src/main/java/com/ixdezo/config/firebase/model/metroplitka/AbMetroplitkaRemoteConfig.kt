package com.ixdezo.config.firebase.model.metroplitka

import androidx.annotation.Keep
import f9.c_2

/**
 * No defaults here, so every field must be supplied on construction.
 */
@Keep
data class AbMetroplitkaRemoteConfig(
    @c_2(value = "is_experiment_active") val isExperimentActive: Boolean,
    @c_2(value = "name") val serviceName: AbMetroplitkaRemoteConfigName,
    @c_2(value = "analytic_variant") val nameForAnalytic: AbMetroplitkaConfigAnalyticName
)
