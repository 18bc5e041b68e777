package com.ixdezo.android_avocado.feature.assetdetail.vod

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.navigation.b_2
import androidx.navigation.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragmentArgs
import app.ui.binding.ContainerBinding
import javax.inject.Inject
import app.pip.PipModeListener
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import app.profile2.StyleProfileController

class VodPlayerActivity : BaseVodPlayerActivity(), PipModeListener {

    @Inject
    lateinit var pipVideoManager: PipVideoManager

    @Inject
    lateinit var profileConfigurationManager: StyleProfileController

    /**
     * Lazy, so the layout is first inflated by setContentView below, after the profile theme is
     * set.
     */
    val binding by lazy { ContainerBinding.inflate(LayoutInflater.from(this)) }
    private val navArgs: VodPlayerFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme goes after super.onCreate but before the binding is first used, so inflated
        // views take the profile style.
        setTheme(profileConfigurationManager.activeProfile().style().themeRes())
        setContentView(binding.root)
        pipVideoManager.attach(this)
        pipVideoManager.setup(this, this)

        // This replaces the default back handling: the activity finishes only when the call below
        // returns false.
        onBackPressedDispatcher.addCallback {
            if (!b_2.a(
                    this@VodPlayerActivity,
                    R.id.nav_host_fragment
                ).f0()
            ) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pipVideoManager.onActivityPause()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        pipVideoManager.onActivityUserLeaveHint()
    }

    override fun onPictureInPictureModeChanged2(isInPictureInPictureMode: Boolean) {
    }

    companion object {
        /**
         * A null id is stored as a null entry under its key. The flags default to false.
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
