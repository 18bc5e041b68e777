/*
 * Maps a JSON feature object through Gson into shorts settings: an enabled flag, a content group,
 * a request limit, a feedback view count, image URLs and an onboarding delay.
 */
package com.ixdezo.config.firebase.model.shorts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureShortsConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("shortsContentGroupId")
    val shortsContentGroupId: String,
    @SerializedName("requestItemsLimit")
    val requestItemsLimit: Int? = 30,
    @SerializedName("feedbackTriggerViewCount")
    val feedbackTriggerViewCount: Int,
    @SerializedName("shortsCompletionImageUrl")
    val shortsCompletionImageUrl: String?,
    @SerializedName("shortsOnboardingImageUrl")
    val shortsOnboardingImageUrl: String?,
    @SerializedName("shortsOnboardingDelayMs")
    val shortsOnboardingDelayMs: Long?,
)
