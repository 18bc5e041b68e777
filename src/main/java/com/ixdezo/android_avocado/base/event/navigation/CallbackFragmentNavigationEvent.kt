/*
 * Closed set of three singleton navigation events, usable wherever a GlobalNavigationEvent is
 * expected.
 */
package com.ixdezo.android_avocado.base.event.navigation

sealed class CallbackFragmentNavigationEvent : GlobalNavigationEvent {
    data object BackClick : CallbackFragmentNavigationEvent()
    data object ThankYouPage : CallbackFragmentNavigationEvent()
    data object DummyAction : CallbackFragmentNavigationEvent()
}
