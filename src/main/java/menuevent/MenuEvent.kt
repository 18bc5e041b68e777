package menuevent

import com.ixdezo.android.core.navigation.ActionEvent

/**
 * What the menu view model asks its screen to do.
 */
sealed class MenuEvent : ActionEvent {
    object OpenProfileScreen : MenuEvent()
    object LoginRequired : MenuEvent()
    object Retry : MenuEvent()
    object OpenConnectDevice : MenuEvent()
    class OpenChildProfile(val userId: String, val deepLink: String?) : MenuEvent()
}
