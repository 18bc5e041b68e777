/*
 * Navigation actions sent as ActionEvent values: an event that does nothing, home navigation for
 * anonymous users, a base type for child events with a title and subtitle, and selection of a
 * child user.
 */
package app.event

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android.core.navigation.ActionEvent

sealed class NavigationEvent : ActionEvent {

    object EmptyEvent : NavigationEvent()

    data object AnonymousUserNavigateHomeEvent : NavigationEvent()

    abstract class ChildEvent : NavigationEvent() {
        abstract val title: String
        abstract val subtitle: String
    }

    data class ChildUserSelectedActionEvent(val childUser: ChildData) : NavigationEvent()
}
