/*
 * Shows a profile-switch warning dialog whose confirm button closes it and asks the activity's
 * view model for the admin profile, using the stored reload flag, type and id. invoke renders the
 * dialog with the caller's dismiss callback, which serves both as the dialog's dismiss action and
 * as the first step of confirm. The giveaway flow shows no message line, while every other flow
 * shows the standard one. The bottom text copies the support text to the clipboard.
 */
package com.ixdezo.android_avocado.feature.main

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.clipboard.ClipboardHelper
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.isTablet
import tv.oneplusone.core.ui.components.infowarning.InfoWarningDialog
import tv.oneplusone.deeplink.api.models.NavigationCommand

internal class SwitchProfileContent(
    private val flow: NavigationCommand.Flow,
    private val activity: MainActivity,
    private val reload: Boolean,
    private val profileId: String,
    private val profileType: String
) {
    
    @Composable
    operator fun invoke(dismiss: () -> Unit) {
        // Render the InfoWarningDialog composable
        renderDialog(dismiss)
    }
    
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderDialog(dismiss: () -> Unit) {
        val title = stringResource(R.string.profile_switcher_info_warning_dialog_title)
        // For GIVEAWAY the subtitle is null, so the dialog shows only the title and button, and
        // any other flow value gets the message string.
        val message = if (flow == NavigationCommand.Flow.GIVEAWAY) {
            null
        } else {
            stringResource(R.string.profile_switcher_info_warning_dialog_message)
        }
        val buttonText = stringResource(R.string.profile_switcher_info_warning_dialog_button_text)
        // The support line under the button is the text its click copies.
        val supportText = stringResource(R.string.support_text)
        
        InfoWarningDialog(
            onDismiss = dismiss,
            onBottomTextClick = { showToast(activity, supportText) },
            title = title,
            subtitle = message,
            buttonText = buttonText,
            onConfirm = {
                dismissAndSwitchProfile(dismiss, activity, reload, profileId, profileType)
            },
            isTablet = activity.isTablet()
        )
    }
    
    private fun showToast(activity: MainActivity, text: String) {
        // Passes the support text as both arguments to the clipboard helper.
        ClipboardHelper.copyToClipboard(activity, text, text)
    }
    
    private fun dismissAndSwitchProfile(
        dismiss: () -> Unit,
        activity: MainActivity,
        reload: Boolean,
        profileId: String,
        profileType: String
    ) {
        // Dismiss runs before the request, and the arguments are passed in reload, type, id order
        // as requestAdminProfile takes them, not in constructor order.
        dismiss()
        activity.viewModel.requestAdminProfile(reload, profileType, profileId)
    }
}
