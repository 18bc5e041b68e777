/*
 * Shows two switches that decide whether a password is asked when entering a profile and when
 * purchasing. When the view model reports pending settings, the switches follow its LiveData.
 * Otherwise both are forced off and disabled. Each onStop writes the current switch states back to
 * the view model, so changes are handed over when the screen stops rather than on each toggle.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import appbar.ToolbarBinder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfilePasswordSettingsBinding
import unnamed.autoCleared

class ProfilePasswordSettingsFragment() : Hilt_ProfilePasswordSettingsFragment<ProfileSettingsViewModel>() {

    override val layoutResId = R.layout.fragment_profile_password_settings
    override val viewModel by viewModels<ProfileSettingsViewModel>()

    /**
     * Bound in onContentViewInflated and read again in onViewCreated and onStop, so it has to be
     * set before those callbacks use it.
     */
    private var layout: FragmentProfilePasswordSettingsBinding by autoCleared()

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfilePasswordSettingsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomNavVisible(false)
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the switches were locked, and then passes false
        // for both settings.
        viewModel.setAdminPasswordRequired(layout.onProfileEnterSwitch.isChecked)
        viewModel.setPurchasePasswordRequired(layout.onPurchaseSwitch.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeToggles()
    }

    private fun setupToolbar() {
        val toolbar = layout.toolbarBinding.toolbar
        ToolbarBinder.bind(toolbar, findNavController())
        layout.toolbarBinding.toolbar.setTitle(R.string.profile_password)
    }

    private fun observeToggles() {
        // A local reference keeps the observer lambdas tied to the binding in use at this moment.
        val binding = layout
        if (viewModel.hasPendingSettings()) {
            // Writing checked == true turns a null value into an unchecked switch.
            viewModel.adminPasswordLiveData.observe(viewLifecycleOwner) { checked -> binding.onProfileEnterSwitch.isChecked = checked == true }
            viewModel.purchasePasswordLiveData.observe(viewLifecycleOwner) { checked -> binding.onPurchaseSwitch.isChecked = checked == true }
        } else {
            // Without settings to edit both switches are shown off and locked
            binding.onProfileEnterSwitch.isChecked = false
            binding.onPurchaseSwitch.isChecked = false
            binding.onProfileEnterSwitch.isEnabled = false
            binding.onPurchaseSwitch.isEnabled = false
        }
    }
}
