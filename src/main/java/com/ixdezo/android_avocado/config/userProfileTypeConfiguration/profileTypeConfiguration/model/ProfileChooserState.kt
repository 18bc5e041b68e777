/*
 * Five singleton states with no data, grouped under a sealed class so a `when` over a
 * ProfileChooserState can cover every case without an else branch.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model

import androidx.compose.runtime.internal.StabilityInferred

sealed class ProfileChooserState {

    @StabilityInferred(parameters = 0)
    object AppStart : ProfileChooserState()

    @StabilityInferred(parameters = 0)
    object ProfileSwitch : ProfileChooserState()

    @StabilityInferred(parameters = 0)
    object DeadMainActivity : ProfileChooserState()

    @StabilityInferred(parameters = 0)
    object PromoActivation : ProfileChooserState()

    @StabilityInferred(parameters = 0)
    object Idle : ProfileChooserState()
}
