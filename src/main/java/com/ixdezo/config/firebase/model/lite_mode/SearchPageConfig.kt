package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import f9.c_2

/**
 * Defaults to an enabled RecommendationCgConfig, but may still be null.
 */
@Keep
data class SearchPageConfig(
    @c_2(value = "recommendation_cg") val recommendationCg: RecommendationCgConfig? = RecommendationCgConfig()
)
