/*
 * Bottom sheet that confirms a language change, with the language taken from its navigation
 * arguments. Confirm passes that language to SelectLanguageViewModel.applyLanguage, and cancel
 * only dismisses. When the view model's events emit RestartAppEvent, the dialog finishes every
 * activity in the task and launches SplashActivity again. The binding is inflated in onCreateView
 * and read afterwards in onViewCreated, where the listeners and the event observer are attached.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.android.domain.model.menu.settings.language.LanguageEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.DialogConfirmSelectLanguageBinding
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeData
import kotlin.properties.Delegates

class ConfirmSelectLanguageDialog : Hilt_ConfirmSelectLanguageDialog() {

    /**
     * Throws IllegalStateException if read before onCreateView assigns it.
     */
    private var layout by Delegates.notNull<DialogConfirmSelectLanguageBinding>()
    private val viewModel: SelectLanguageViewModel by viewModels()
    private val navArgs: ConfirmSelectLanguageDialogArgs by navArgs()

    private fun bindClickListeners() {
        with(layout) {
            cancelButton.setOnClickListener(::onCancelClick)
            restartAppButton.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onCancelClick(view: View) = dismiss()

    private fun onConfirmClick(view: View) {
        // With no language argument, confirm does nothing and the sheet stays open.
        navArgs.appLanguage?.let { appLanguage ->
            viewModel.applyLanguage(language = appLanguage)
        }
    }

    private fun handleLanguageEvent(event: LanguageEvent?) {
        // Null and every event other than RestartAppEvent are ignored.
        when (event) {
            LanguageEvent.RestartAppEvent -> restartApp()
            else -> return
        }
    }

    // Restarts the app from the splash screen in a fresh task
    private fun restartApp() {
        val intent = Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK works only together with NEW_TASK: the splash screen then starts a new
            // task in place of the old one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Finishes the current activity and the ones below it with the same affinity before the
        // splash activity starts; requireActivity throws if the dialog is detached.
        ActivityCompat.finishAffinity(requireActivity())
        requireContext().startActivity(intent)
    }

    override fun getTheme(): Int {
        return requireContext().getThemeAttributeData(
            R.attr.bottomSheetDialogOpaqueTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        theme
    ).apply {
        // Opens fully expanded rather than at the peek height, and can still be swiped away.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = DialogConfirmSelectLanguageBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Tied to the view lifecycle, so the observer is removed when the sheet's view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleLanguageEvent(event)
        }
    }
}
