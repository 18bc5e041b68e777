/*
 * Action event that carries the MobileAreaBanner reported as becoming visible.
 */
package player.action

import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

data class BecomeVisible(
    val banner: MobileAreaBanner
) : ActionEvent
