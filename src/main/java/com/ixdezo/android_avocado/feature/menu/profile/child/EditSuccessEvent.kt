/*
 * Data-free marker event sent through the ActionEvent channel.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android.core.navigation.ActionEvent

object EditSuccessEvent : ActionEvent
