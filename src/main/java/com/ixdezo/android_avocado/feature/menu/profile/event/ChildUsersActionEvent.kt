/*
 * Sealed set of navigation action events for the child user profile list. Because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.ixdezo.android_avocado.feature.menu.profile.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData

sealed class ChildUsersActionEvent : ActionEvent {
    /**
     * These are plain classes, not data classes, so two instances with the same code are not equal
     * to each other.
     */
    class OpenEnterProfileEvent(val code: String?) : ChildUsersActionEvent()
    class OpenConnectDeviceEvent(val code: String?) : ChildUsersActionEvent()
    class OpenEnterMainProfileEvent(val code: String?) : ChildUsersActionEvent()
    /**
     * Carries the ChildData of the tapped row. ChildUserModel posts this event when its row is
     * clicked.
     */
    data class ChildUserSelectedActionEvent(val childUser: ChildData) : ChildUsersActionEvent()
    class OpenChildLogin(val id: String, val deepLink: String?) : ChildUsersActionEvent()
    object ChildUserCreateActionEvent : ChildUsersActionEvent()
    data object AnonymousUserNavigateHomeEvent : ChildUsersActionEvent()
}
