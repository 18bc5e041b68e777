/*
 * A sealed family of action events whose only case signals a validated pin code.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.core.navigation.ActionEvent

sealed class PinCodeEvent : ActionEvent {
    object PinCodeValidatedEvent: PinCodeEvent()
}
