/*
 * Declares when the motivate-download dialog may appear and where it leads: by default only on the
 * HOME screen, under the default show policy, opening dialog_motivate_download with the user type
 * as an argument.
 */
package com.ixdezo.android_avocado.feature.home.dialog

import androidx.core.os.bundleOf
import app.content2.DialogSpec
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import policy.CanShowPolicy
import policy.defaultShowPolicy
import tv.oneplusone.core.navigation.mobile.NavigationScreenTag

data class MotivateDownloadDialogSpec(
    private val userType: UserType,
    override val allowedScreens: Set<NavigationScreenTag> = setOf(NavigationScreenTag.HOME),
    override val policies: List<CanShowPolicy> = listOf(defaultShowPolicy())
) : DialogSpec() {

    override val tag = "motivate_download_popup"
    override val destinationId = R.id.dialog_motivate_download
    /**
     * Stores the enum name, such as "KIDS", which the fragment turns back into a UserType with
     * valueOf.
     */
    override val arguments = bundleOf("user_type_key" to userType.name)

    companion object
}
