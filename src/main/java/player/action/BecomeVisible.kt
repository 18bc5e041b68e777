package player.action

import navigation2.ActionEvent
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

/**
 * As with BecomeInvisible, equality depends only on banner.
 */
data class BecomeVisible(
    val banner: MobileAreaBanner
) : ActionEvent
