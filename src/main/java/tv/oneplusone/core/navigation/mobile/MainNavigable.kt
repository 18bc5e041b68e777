package tv.oneplusone.core.navigation.mobile

import android.os.Bundle

/**
 * What a screen may ask of the main activity that hosts it: open a bottom tab, a deep link or an
 * asset, and show or hide the bottom navigation. The main activity implements it; screens cast
 * their activity to it.
 */
interface MainNavigable {
    fun openDeepLink(uri: String)

    fun setBottomNavigationVisible(isVisible: Boolean)

    fun openAssetFromCrew(assetId: String, crewId: String)

    fun openDeviceManagement()

    fun openHome(bundle: Bundle? = null)

    fun openLive(bundle: Bundle? = null)

    fun openMyVideo(bundle: Bundle? = null)

    fun openMyVideoContentGroup(bundle: Bundle? = null)

    fun openPlayer()

    fun openShorts()
}
