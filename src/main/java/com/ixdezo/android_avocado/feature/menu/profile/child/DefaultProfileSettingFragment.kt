/*
 * Shows a settings screen with a toolbar and one switch for the default profile. The switch's
 * initial state comes from userPreference.isLoggedIn(), and each later toggle writes the new state
 * through setSkipOnboarding.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSettingDefaultProfileBinding
import appbar.ToolbarBinder
import com.ixdezo.android.domain.preference.UserPreference
import javax.inject.Inject
import unnamed.autoCleared

class DefaultProfileSettingFragment : Hilt_DefaultProfileSettingFragment() {

    @Inject lateinit var userPreference: UserPreference

    /**
     * autoCleared ties the binding to the view lifecycle, so it is usable only between
     * onCreateView and the destruction of the view.
     */
    private var layout: FragmentSettingDefaultProfileBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = FragmentSettingDefaultProfileBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDefaultSwitch()
        setupToolbar()
    }

    private fun setupToolbar() {
        layout.toolbar.toolbar.apply {
            ToolbarBinder.bind(this, findNavController())
            title = getString(R.string.menu_default_profile)
        }
    }

    /**
     * The checked state is set before the listener is attached, so restoring the initial value
     * does not write a preference.
     */
    private fun setupDefaultSwitch() {
        layout.toggleDefaultProfile.isChecked = userPreference.isLoggedIn()
        layout.toggleDefaultProfile.setOnCheckedChangeListener { _, isChecked -> onDefaultChanged(isChecked) }
    }

    private fun onDefaultChanged(isDefault: Boolean) {
        userPreference.setSkipOnboarding(isDefault)
    }
}
