package navigation

import kotlinx.coroutines.flow.StateFlow
import tv.oneplusone.core.navigation.mobile.NavigationScreenTag

/**
 * The screen the user is on, as a tag the dialog queue matches a dialog's screens against.
 */
interface NavigationContextProvider {
    fun getState(): StateFlow<NavigationScreenTag>
}
