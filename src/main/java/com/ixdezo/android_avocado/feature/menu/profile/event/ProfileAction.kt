/*
 * Action events that report a profile change outcome: either a message with a success flag, or a
 * Failure that may be null.
 */
package com.ixdezo.android_avocado.feature.menu.profile.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure

sealed class ProfileAction: ActionEvent {
    data class ChangeResult(
        val message: String,
        val isSuccess: Boolean,
    ) : ProfileAction()
    data class Error(val failure: Failure?) : ProfileAction()
}
