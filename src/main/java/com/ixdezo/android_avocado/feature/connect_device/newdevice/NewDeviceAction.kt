/*
 * Sealed set of navigation action events for the new-device screen, with only Initial.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice

import com.ixdezo.android.core.navigation.ActionEvent

sealed class NewDeviceAction : ActionEvent {
    object Initial : NewDeviceAction()
}
