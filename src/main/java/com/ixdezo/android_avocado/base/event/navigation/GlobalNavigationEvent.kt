/*
 * Marker interface with no members, implemented by navigation event types such as
 * CallbackFragmentNavigationEvent.
 */
package com.ixdezo.android_avocado.base.event.navigation

interface GlobalNavigationEvent
