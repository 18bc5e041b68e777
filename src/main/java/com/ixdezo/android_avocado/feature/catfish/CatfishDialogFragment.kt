/*
 * Full-screen dialog with two buttons: one only closes it, and the other closes it and navigates
 * to passwordAuthFragment. The view binding is inflated in onCreateView and used in onViewCreated
 * to wire the listeners, so setupClickListeners must not run before the view exists. Navigation
 * passes fixed arguments marking the catfish as the source and uses slide animations. A failed
 * navigation is logged instead of crashing.
 */
package com.ixdezo.android_avocado.feature.catfish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.FullScreenDialogFragment
import app.ui.binding.MultiButtonLayoutBinding
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android_avocado.R

class CatfishDialogFragment : FullScreenDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutProvider: MultiButtonLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutProvider = MultiButtonLayoutBinding.inflate(inflater, container, false)
        return layoutProvider.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    fun setupClickListeners() {
        layoutProvider.btnSecondary.setOnClickListener(::onDismissClicked)
        layoutProvider.btnPrimary.setOnClickListener(::onNavigateClicked)
    }

    private fun onDismissClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onNavigateClicked(view: View) {
        // The dialog is dismissed first, and navigation then runs through this fragment's
        // NavController.
        dialog?.dismiss()
        navigateToDestination()
    }

    private fun navigateToDestination() {
        val navOptions = navOptions { applyNavOptions() }
        val bundle = bundleOf(
            "needRestartApp" to false,
            "isCatfishSource" to true,
            "bundleKeyNavigation" to "button_from_catfish",
            "bundleKeyNavigationLegacy" to -1,
        )
        // findNavController or navigate can throw, for example when no NavController is found or
        // the destination cannot be reached from the current graph. The exception is caught and
        // only logged.
        runCatching {
            findNavController().navigate(R.id.passwordAuthFragment, bundle, navOptions)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    private fun NavOptionsBuilder.applyNavOptions() {
        applyAnimationOptions()
    }

    private fun NavOptionsBuilder.applyAnimationOptions() {
        anim { setEnterExitAnimations() }
    }

    private fun AnimBuilder.setEnterExitAnimations() {
        enter = R.anim.enter_from_right
        exit = R.anim.exit_to_left
        // Pop transitions reuse the forward animations, so going back also enters from the right.
        popEnter = R.anim.enter_from_right
        popExit = R.anim.exit_to_left
    }

    companion object
}
