/*
 * Wraps the search page's recommendation content group setting, defaulting to an enabled one.
 */
package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchPageConfig(
    @SerializedName(value = "recommendation_cg") val recommendationCg: RecommendationCgConfig? = RecommendationCgConfig()
)
