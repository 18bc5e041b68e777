/*
 * Ties each kind of user profile to a StyleProfile and a ProfileContentParams that are fixed at
 * construction. The styleConfig is filled in later by applyStyleConfig, so one profile object is
 * created first and styled second. Each variant is a class, not an object, so every instance holds
 * its own styleConfig.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleConfig
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import kotlin.properties.Delegates

sealed class UserProfileType(
    val styleProfile: StyleProfile,
    val contentParams: ProfileContentParams
) {

    /**
     * Reading this before anything assigns it throws IllegalStateException; applyStyleConfig is
     * the shown code path that sets it.
     */
    var styleConfig: StyleConfig by Delegates.notNull()

    /**
     * Overrides both page ids with kids-specific values, while its two other ids equal the
     * defaults.
     */
    @StabilityInferred(parameters = 0)
    class KidsProfileType : UserProfileType(
        styleProfile = StyleProfile.KidsProfile,
        contentParams = ProfileContentParams(
            myVideoPageId = "myvideo_kids",
            livePageId = "live_kids",
            recommendationEngineId = "65ca2b328cf449fa4bf825b5",
            fallbackPopularId = "594b9afe64949f27650ebb46"
        )
    )

    /**
     * Identical in style and content to AdminProfileType; only the class differs, and the
     * analytics helpers rely on that to report "adult" here and "main" for admin.
     */
    @StabilityInferred(parameters = 0)
    class AdultProfileType : UserProfileType(
        styleProfile = StyleProfile.AdultProfile,
        contentParams = ProfileContentParams()
    )

    @StabilityInferred(parameters = 0)
    class AdminProfileType : UserProfileType(
        styleProfile = StyleProfile.AdultProfile,
        contentParams = ProfileContentParams()
    )

    /**
     * livePageId is not passed, so it keeps the default "LIVE_CHANNELS", while
     * recommendationEngineId differs from the default one.
     */
    @StabilityInferred(parameters = 0)
    class UndefinedProfileType : UserProfileType(
        styleProfile = StyleProfile.AdultProfile,
        contentParams = ProfileContentParams(
            myVideoPageId = "MyVideo",
            recommendationEngineId = "6613a1ddd2b42a15574309a9",
            fallbackPopularId = "594b9afe64949f27650ebb46"
        )
    ) {
        private companion object
    }
}
