/*
 * Visibility commands for the skip intro view; None is the initial value before any player state
 * is handled.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player.skipintro

import com.ixdezo.android.core.navigation.ActionEvent

sealed class SkipIntroState : ActionEvent {
    data object HideSkipIntroView : SkipIntroState()

    data object ShowSkipIntroView : SkipIntroState()

    data object None : SkipIntroState()
}
