/*
 * Action event that carries the snackbar state produced by a favorite action.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import com.ixdezo.android.core.navigation.ActionEvent

data class PerformFavoriteAction(
    val snackBarState: AssetActionSnackBarState,
) : ActionEvent
