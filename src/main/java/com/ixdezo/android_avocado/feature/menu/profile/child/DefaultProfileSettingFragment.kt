package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSettingDefaultProfileBinding
import javax.inject.Inject
import navigation.ToolbarBinder
import preferences.UserPreferences
import unnamed.lazyFragment

class DefaultProfileSettingFragment : Hilt_DefaultProfileSettingFragment() {

    @Inject lateinit var profilePrefs: UserPreferences

    private var layout by lazyFragment<FragmentSettingDefaultProfileBinding>()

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
        layout.footerSection.toolbar.apply {
            ToolbarBinder.bind(this, findNavController())
            title = getString(R.string.menu_default_profile)
        }
    }

    /**
     * The saved value is applied before the listener is attached, so setting the initial state
     * does not write it straight back.
     */
    private fun setupDefaultSwitch() {
        layout.toggle.isChecked = profilePrefs.isDefaultProfile()
        layout.toggle.setOnCheckedChangeListener { _, isChecked -> onDefaultChanged(isChecked) }
    }

    private fun onDefaultChanged(isDefault: Boolean) {
        // Each toggle is saved at once; there is no separate confirm step.
        profilePrefs.setDefaultProfile(isDefault)
    }
}
