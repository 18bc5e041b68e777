/*
 * ActionEvent for PIN screen outcomes; the Verified object marks an accepted PIN.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import com.ixdezo.android.core.navigation.ActionEvent

sealed class PinCodeState : ActionEvent {
    object Verified : PinCodeState()
}
