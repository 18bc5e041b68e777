/*
 * Shows a banner dialog whose layout comes from a view binding inflated in n2 and wired in I2. The
 * close icon calls dismiss on whatever T3() returns. The login button does the same, then opens
 * the login graph with bottom-slide animations and arguments marking the catfish source. n2 must
 * run before setupClickListeners, since the binding it assigns is read there.
 */
package com.ixdezo.android_avocado.feature.catfish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import base.BaseDialogFragment
import com.kyivstar.tv.mobile.R
import databinding.CatfishBannerBinding

class CatfishBanner : BaseDialogFragment() {
    /**
     * Assigned only in n2; reading it earlier throws because it is lateinit.
     */
    private lateinit var layoutProvider: CatfishBannerBinding

    companion object

    override fun I2(view: View, savedInstanceState: Bundle?) {
        super.I2(view, savedInstanceState)
        setupClickListeners()
    }

    override fun n2(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutProvider = CatfishBannerBinding.inflate(inflater, container, false)
        return layoutProvider.root
    }

    fun setupClickListeners() = with(layoutProvider) {
        catfishCloseImageView.setOnClickListener {
            T3()?.dismiss()
        }
        // The banner is dismissed first, and navigation is then issued from this fragment's own
        // controller.
        loginCatfishButton.setOnClickListener {
            T3()?.dismiss()
            navigateToLogin()
        }
    }

    /**
     * The same animation pair is used for forward and back transitions, so screens slide
     * vertically both ways.
     */
    private fun createAnimation(builder: NavOptionsBuilder) = with(builder) {
        anim {
            enter = R.anim.enter_from_bottom
            exit = R.anim.exit_to_bottom
            popEnter = R.anim.enter_from_bottom
            popExit = R.anim.exit_to_bottom
        }
    }

    private fun navigateToLogin() {
        val options = navOptions {
            createAnimation(this)
        }

        // Passed as arguments to the start destination of loginGraph.
        val bundle = bundleOf(
            "needRestartApp" to false,
            "isCatfishSource" to true
        )
        // Navigation failures are ignored
        runCatching {
            // runCatching swallows any exception thrown here, including a destination the
            // controller cannot resolve.
            findNavController().navigate(
                R.id.loginGraph,
                bundle,
                options
            )
        }
    }
}
