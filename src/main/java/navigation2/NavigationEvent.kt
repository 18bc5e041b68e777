/*
 * Closed set of navigation actions a screen can emit: close, back, retry, opening a URI in a
 * browser or dialer, or moving to a destination id.
 */
package navigation2

import androidx.annotation.IdRes
import com.ixdezo.android.core.navigation.ActionEvent

sealed class NavigationEvent : ActionEvent {
    object Close : NavigationEvent()
    data class ToBrowser(val uri: String) : NavigationEvent()
    data class ToCall(val uri: String) : NavigationEvent()
    data class ToDestination(@IdRes val destination: Int) : NavigationEvent()
    object Back : NavigationEvent()
    object Retry : NavigationEvent()
}
