/*
 * Shows the settings screen: a toolbar tied to the navigation controller and two options, language
 * and downloads. The locale from languageProvider is applied before the layout is inflated, so the
 * inflated views pick up strings in that language. The download option is shown only when the
 * profile style is not KidsProfile. Each option's click navigates by its own action id.
 */
package com.ixdezo.android_avocado.feature.menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSettingsBinding
import app.ui.ext.setVisibleOrGone
import javax.inject.Inject
import kotlin.properties.Delegates
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import locale.LocaleUpdater
import navigation.navigateTo

class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Delegates.notNull throws if layout is read before onCreateView assigns it, so the toolbar
     * and buttons must only be touched from onViewCreated on.
     */
    private var layout: FragmentSettingsBinding by Delegates.notNull()

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var profileStyleProvider: ProfileStyleProvider

    private fun setupToolbar() {
        with(layout.toolbar.toolbar) {
            // The title is set after this call so that it replaces any destination label the
            // navigation setup puts on the toolbar.
            setupWithNavController(findNavController())
            title = getString(R.string.btn_settings)
        }
    }

    private fun isKidsProfile(): Boolean {
        return profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before super and before inflation so that the resources used to build the view
        // already carry the chosen locale.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        super.onCreateView(inflater, container, savedInstanceState)

        layout = FragmentSettingsBinding.inflate(inflater, container, false)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        layout.downloadButton.setVisibleOrGone(!isKidsProfile())

        layout.languageButton.setOnClickListener { onFirstOptionClicked() }
        layout.downloadButton.setOnClickListener { onSecondOptionClicked() }
    }

    /**
     * The first option is the language button.
     */
    private fun onFirstOptionClicked() {
        navigateTo(R.id.action_settings_fragment_to_language_settings_fragment)
    }

    /**
     * The second option is the download button.
     */
    private fun onSecondOptionClicked() {
        navigateTo(R.id.action_settings_fragment_to_download_settings_fragment)
    }
}
