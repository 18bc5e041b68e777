package infobanner

import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Events an info banner row hands to its screen.
 */
sealed interface InfoBannerEvent : ActionEvent {
    /**
     * The user closed the banner at closeTime (epoch millis); the screen records it, so the
     * banner's cooldown and close count apply.
     */
    data class CloseInfoBannerEvent(val bannerId: String, val closeTime: Long) : InfoBannerEvent
}
