/*
 * Four string identifiers for a profile's content, each with a default; a bare
 * ProfileContentParams() gives the set that AdultProfileType and AdminProfileType use.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model

data class ProfileContentParams(
    val myVideoPageId: String = "MyVideo",
    val livePageId: String = "LIVE_CHANNELS",
    val recommendationEngineId: String = "65ca2b328cf449fa4bf825b5",
    val fallbackPopularId: String = "594b9afe64949f27650ebb46"
)
