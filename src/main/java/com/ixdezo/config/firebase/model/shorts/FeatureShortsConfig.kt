package com.ixdezo.config.firebase.model.shorts

import androidx.annotation.Keep
import f9.c_2

/**
 * Only requestItemsLimit has a default (30), and it is nullable, so it can still be null. All
 * other fields must be passed explicitly.
 */
@Keep
data class FeatureShortsConfig(
    @c_2("enabled")
    val enabled: Boolean,
    @c_2("shortsContentGroupId")
    val shortsContentGroupId: String,
    @c_2("requestItemsLimit")
    val requestItemsLimit: Int? = 30,
    @c_2("feedbackTriggerViewCount")
    val feedbackTriggerViewCount: Int,
    @c_2("shortsCompletionImageUrl")
    val shortsCompletionImageUrl: String?,
    @c_2("shortsOnboardingImageUrl")
    val shortsOnboardingImageUrl: String?,
    @c_2("shortsOnboardingDelayMs")
    val shortsOnboardingDelayMs: Long?,
)
