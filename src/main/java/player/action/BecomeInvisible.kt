/*
 * Action event that carries the MobileAreaBanner reported as becoming invisible.
 */
package player.action

import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

data class BecomeInvisible(
    val banner: MobileAreaBanner
) : ActionEvent
