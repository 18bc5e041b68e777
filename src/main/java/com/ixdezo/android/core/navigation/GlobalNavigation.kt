/*
 * Sealed set of global navigation events, each an ActionEvent; three carry data (a destination
 * resource id or a URI string) and four are singletons.
 */
package com.ixdezo.android.core.navigation

import androidx.annotation.IdRes

sealed class GlobalNavigation : ActionEvent {
    data class ToDestination(@IdRes val destination: Int) : GlobalNavigation()
    object Back : GlobalNavigation()
    object Logout : GlobalNavigation()
    object Unauthorized : GlobalNavigation()
    object ToGooglePlay : GlobalNavigation()
    data class ToBrowser(val uri: String) : GlobalNavigation()
    data class ToCall(val uri: String) : GlobalNavigation()
}
