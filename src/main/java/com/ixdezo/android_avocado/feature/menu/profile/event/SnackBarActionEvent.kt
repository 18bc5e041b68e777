/*
 * Action event that wraps a SnackBarType, so a snack bar kind can travel through ActionEvent
 * channels.
 */
package com.ixdezo.android_avocado.feature.menu.profile.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.ui.SnackBarType

data class SnackBarActionEvent(
    val snackBarType: SnackBarType
) : ActionEvent
