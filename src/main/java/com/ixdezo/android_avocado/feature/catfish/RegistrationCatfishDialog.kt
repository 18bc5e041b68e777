/*
 * A full-screen dialog that offers the user a login, with a cancel button and an action button.
 * `onCreateView` inflates the binding, and `onViewCreated` then attaches the listeners, so the
 * binding exists before it is used. The cancel button only dismisses the dialog. The action button
 * dismisses it and navigates to the login graph with catfish-source arguments and bottom slide
 * animations, logging rather than crashing if navigation fails.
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
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.ui.BaseFullScreenDialog
import com.ixdezo.android_avocado.databinding.DialogCatfishRegistrationBinding
import timber.log.Timber

/**
 * RegistrationCatfishDialog is a full screen dialog, used to show announcement of login to user.
 */
class RegistrationCatfishDialog : BaseFullScreenDialog() {

    private lateinit var layoutProvider: DialogCatfishRegistrationBinding

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    private fun dismissAndNavigateToLogin(view: View) {
        // Dismissing first closes the dialog before the login destination opens.
        dialog?.dismiss()
        navigateToLogin()
    }

    private fun navigateToLogin() {
        val options = navOptions {
            createAnimation(this)
        }
        // These arguments tell the login graph not to restart the app and that it was opened from
        // the catfish banner.
        val argsBundle = bundleOf("needRestartApp" to false, "isCatfishSource" to true)

        // `findNavController` and `navigate` can throw, for example when the fragment is detached
        // or the graph id is unknown. The failure is only logged through Timber.
        runCatching {
            findNavController().navigate(R.id.loginGraph, argsBundle, options)
        }
            .onFailure {
                Timber.e("Navigation cannot be performed due to $it")
            }
    }

    private fun createAnimation(builder: NavOptionsBuilder) {
        builder.apply {
            anim {
                // Entering and pop-entering use the same slide from the bottom, and exiting and
                // pop-exiting both slide back down.
                enter = R.anim.enter_from_bottom
                exit = R.anim.exit_to_bottom
                popEnter = R.anim.enter_from_bottom
                popExit = R.anim.exit_to_bottom
            }
        }
    }

    /**
     * Setup click listeners for dialog buttons.
     */
    fun setupClickListeners() {
        // Requires `layoutProvider` to be initialized. Calling this before `onCreateView` throws
        // the lateinit access exception.
        layoutProvider.cancelDialogButton.setOnClickListener(::dismissDialog)
        layoutProvider.actionButton.setOnClickListener(::dismissAndNavigateToLogin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutProvider = DialogCatfishRegistrationBinding.inflate(inflater, container, false)
        return layoutProvider.root
    }

    companion object
}
