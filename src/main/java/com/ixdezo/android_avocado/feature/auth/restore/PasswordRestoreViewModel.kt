/*
 * Turns the two footer-button actions into one-shot navigation events for the fragment to observe,
 * reading the login name from the navigation arguments held in the saved state.
 */
package com.ixdezo.android_avocado.feature.auth.restore

import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent
import ui.events.SingleLiveEvent

class PasswordRestoreViewModel(
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    private val navArgs: PasswordRestoreFragmentArgs =
        PasswordRestoreFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val events = SingleLiveEvent<ActionEvent>()

    fun onCancelClicked() {
        // Despite its name, this emits a ToBrowser event carrying the terms-of-service URL string.
        events.value = NavigationEvent.ToBrowser(resourceProvider.getString(R.string.terms_of_service_full_url))
    }

    fun onDeleteClicked() {
        // The call event's uri is a formatted string with the login name inserted; an empty login
        // name is passed through unchanged.
        events.value = NavigationEvent.ToCall(
            resourceProvider.getString(
                R.string.password_restore_delete_request,
                navArgs.loginName
            )
        )
    }
}
