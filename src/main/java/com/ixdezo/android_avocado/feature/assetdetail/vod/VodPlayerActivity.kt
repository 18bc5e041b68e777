/*
 * Hosts video-on-demand playback in a single-container activity whose fragments are driven by a
 * navigation host with the id nav_host_fragment. On creation it applies the profile's theme,
 * inflates the container, and registers itself with PipVideoManager along with a
 * picture-in-picture callback. Back presses walk up the navigation stack, and the activity
 * finishes once nothing is left to pop. Pause and user-leave events are forwarded to
 * PipVideoManager. The companion builds the argument Bundle that callers pass when launching this
 * activity.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragmentArgs
import app.ui.binding.ContainerBinding
import javax.inject.Inject
import app.pip.PipModeListener
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.feature.videoplayer.pip.PictureInPictureStateCallback
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager

class VodPlayerActivity : Hilt_VodPlayerActivity<BaseViewModel>(), PipModeListener {

    @Inject
    lateinit var pipVideoManager: PipVideoManager

    @Inject
    lateinit var profileTypeConfigurationManager: UserProfileTypeConfigurationManager

    /**
     * The binding is lazy, so the layout is inflated on first access in setContentView, which runs
     * after setTheme and therefore picks up the profile theme.
     */
    val binding by lazy { ContainerBinding.inflate(LayoutInflater.from(this)) }
    private val navArgs: VodPlayerFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView so that the views are inflated with this theme.
        setTheme(profileTypeConfigurationManager.getStyleConfig().theme)
        setContentView(binding.root)
        pipVideoManager.setPictureInPictureActivity(this)
        // The callback is tied to this activity's lifecycle and forwards every state change to
        // onPictureInPictureModeChanged2.
        pipVideoManager.addCallbackWithLifecycle(this, object : PictureInPictureStateCallback {
            override fun onPictureInPictureStateChanged(isInPictureInPictureMode: Boolean) =
                onPictureInPictureModeChanged2(isInPictureInPictureMode)
        })

        // This callback is always enabled, so it takes every back press and the default finish
        // never runs on its own. navigateUp returns false at the start destination, and only then
        // does the activity finish.
        onBackPressedDispatcher.addCallback {
            if (!Navigation.findNavController(
                    this@VodPlayerActivity,
                    R.id.nav_host_fragment
                ).navigateUp()
            ) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pipVideoManager.syncPipState()
    }

    /**
     * The platform calls this when the user leaves on purpose, for example by pressing Home,
     * before onPause, so entering picture-in-picture is tried here.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        pipVideoManager.maybeEnterPip()
    }

    override fun onPictureInPictureModeChanged2(isInPictureInPictureMode: Boolean) {
    }

    companion object {
        /**
         * Every argument is optional. A null id is still written under its key as a null string.
         */
        fun buildArgs(
            assetId: String? = null,
            episodeId: String? = null,
            isOfflineMode: Boolean = false,
            isTrailerFlow: Boolean = false
        ): Bundle {
            val outState = Bundle()
            outState.putString("assetId", assetId)
            outState.putString("episodeId", episodeId)
            outState.putBoolean("offlineMode", isOfflineMode)
            outState.putBoolean("trailerFlow", isTrailerFlow)
            return outState
        }
    }
}
