/*
 * Shows the profile menu's error screen, using the network view when the throwable is
 * General.NetworkConnection and a generic view otherwise. Each view's retry and cancel taps become
 * ProfileMenuAction values passed to onActions.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import androidx.compose.runtime.Composable
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android_avocado.feature.filter.compose.content.FilterResultUnknownErrorContent
import com.ixdezo.android_avocado.feature.filter.compose.content.NetworkErrorContent
import profile.menu.ProfileMenuAction

@Composable
fun ProfileMenuErrorContent(e: Throwable, onActions: (ProfileMenuAction) -> Unit) {
    if (e is General.NetworkConnection) {
        NetworkErrorContent(
            onRetry = { onActions(ProfileMenuAction.RefreshAction) },
            onCancel = { onActions(ProfileMenuAction.NavigateToDownloadsClickAction) }
        )
        return
    }

    // For any other error, both buttons send RefreshAction.
    FilterResultUnknownErrorContent(
        onRetry = { onActions(ProfileMenuAction.RefreshAction) },
        onCancel = { onActions(ProfileMenuAction.RefreshAction) }
    )
}
