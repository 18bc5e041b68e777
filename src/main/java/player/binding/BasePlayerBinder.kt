/*
 * Base for binders that hand player dependencies to a video player fragment. At construction it
 * fetches a DataSource from the activity's entry points, then bindPlayerFragment passes each
 * dependency from that source to the fragment through its setters. Subclasses call
 * bindPlayerFragment first and then add their own dependencies through getViewModel().
 */
package player.binding

import android.app.Activity
import cast.ChromeCastEventObserver
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import app.injection.FragmentHolder
import injection.ActivityEntryPoints

abstract class BasePlayerBinder(activity: Activity) : FragmentHolder {
    /**
     * Fetched once at construction, so every fragment this binder binds gets its dependencies from
     * the same DataSource object.
     */
    private val viewModel: DataSource =
        ActivityEntryPoints.fromActivity(activity, DataSource::class.java)

    protected fun getViewModel(): DataSource {
        return viewModel
    }

    /**
     * Open so subclasses can extend binding; LivePlayerBinder calls this first, before its own
     * setters.
     */
    open fun bindPlayerFragment(fragment: BaseVideoPlayerFragment) {
        fragment.setBrightnessProvider(viewModel.brightnessProvider())
        fragment.setVolumeProvider(viewModel.volumeProvider())
        fragment.setPlayerController(viewModel.playerController())
        fragment.setCatfishBannerApi(viewModel.catfishBannerApi())
        fragment.setPlayerInfoMapper(viewModel.playerInfoMapper())
        fragment.setPipVideoManager(viewModel.pipVideoManager())
        fragment.setChangeConfigurationDetector(viewModel.changeConfigurationDetector())
        fragment.setChromeCastManager(viewModel.chromeCastManager())
        fragment.setAnalyticsProvider(viewModel.analyticsProvider())
        fragment.setConnectivityProvider(viewModel.connectivityProvider())
        fragment.setMuteStateController(viewModel.muteStateController())
        fragment.setErrorHandler(viewModel.errorHandler())
        fragment.setPlaybackSessionStore(viewModel.playbackSessionStore())
        fragment.setPipPlayerStateMapper(viewModel.pipPlayerStateMapper())
        fragment.setPlayerAnalyticsMetadataProvider(viewModel.playerAnalyticsMetadataProvider())
        fragment.setSourceMetadataBuilder(viewModel.sourceMetadataBuilder())
        fragment.setPlayerMireTo(viewModel.playerMireTo())
        fragment.setPluginManager(viewModel.pluginManager())
        // Stays after setPlayerController because it reads the controller back from the fragment;
        // that one controller fills both constructor arguments.
        fragment.setChromeCastEventObserver(
            ChromeCastEventObserver(
                fragment.getPlayerController(),
                fragment.getPlayerController()
            )
        )
    }
}
