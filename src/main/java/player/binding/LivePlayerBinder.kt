/*
 * Binds a LiveFragment: after the shared player dependencies from the base binder, it adds the
 * live-screen services and builds a settings applier from the fragment's player controller.
 * attachFragment is the entry point as a FragmentHolder, and getPresenter reports the LiveFragment
 * class.
 */
package player.binding

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import kotlin.reflect.KClass
import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.mobile.settings.applier.LivePlayerSettingApplier

class LivePlayerBinder(activity: Activity) : BasePlayerBinder(activity) {
    override fun getPresenter(): KClass<LiveFragment> {
        return LiveFragment::class
    }

    override fun attachFragment(fragment: Fragment) {
        // The cast assumes a LiveFragment; any other fragment type raises ClassCastException here.
        bindLiveFragment(fragment as LiveFragment)
    }

    fun bindLiveFragment(fragment: LiveFragment) {
        // Runs first so the player controller is on the fragment before it is read further down.
        super.bindPlayerFragment(fragment)

        fragment.setStyleConfigProvider(getViewModel().styleConfigProvider())
        fragment.setVendorPromoCodeFirestoreManager(getViewModel().vendorPromoCodeFirestoreManager())
        fragment.setFreeAccessFeatureProvider(getViewModel().freeAccessFeatureProvider())
        fragment.setAuthRepository(getViewModel().authRepository())
        fragment.setVirtualAudioTrackPlugin(getViewModel().virtualAudioTrackPlugin())
        fragment.setNavigator(getViewModel().navigator())
        fragment.setOrientationHelper(getViewModel().orientationHelper())

        val player = fragment.getPlayerController()
        val settingsStorage = getViewModel().settingsStorage()
        // The applier works with the fragment's controller, whose event emitter must really be a
        // SimpleEventEmitter, or the cast throws.
        val playerSettingsApplier = LivePlayerSettingApplier(
            player,
            getViewModel().playerConfigProvider(),
            getViewModel().trackSelectionManager(),
            fragment.getPlayerController().getEventEmitter() as SimpleEventEmitter,
            settingsStorage,
            getViewModel().playbackSessionStore(),
            getViewModel().subtitleStyleProvider()
        )
        // The applier exists only after the controller and storage lookups above, so this setter
        // cannot move earlier.
        fragment.setPlayerSettingApplier(playerSettingsApplier)
        fragment.setAdBannerViewProvider(getViewModel().adBannerViewProvider())
        fragment.setAdBannerEventHandler(getViewModel().adBannerEventHandler())
    }
}
