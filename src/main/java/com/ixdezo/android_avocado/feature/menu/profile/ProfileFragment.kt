/*
 * Shows a profile screen whose buttons lead to editing screens, with admin-only controls shown or
 * hidden from profile info held in the view model. onStart reloads the profile each time, except
 * once right after a fragment result arrives under this class's name: the listener registered in
 * onCreate sets a flag, and onStart consumes it. onInitialViewState observes the child data and
 * applies it through updateViews. onClick dispatches by view id and reads the same child data to
 * pick navigation directions.
 */
package com.ixdezo.android_avocado.feature.menu.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import androidx.navigation.ui.setupWithNavController
import app.ui.ext.hideKeyboard
import com.ixdezo.android_avocado.databinding.FragmentProfileBinding
import app.ui.ext.setVisibleOrGone
import navigation.navigateTo
import navigation.navigateWithDirections
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileInfo
import unnamed.autoCleared

class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel>(), View.OnClickListener {
    override val layoutResId = R.layout.fragment_profile

    // Set when a result arrives so that the following onStart does not reload the profile
    private var skipNextStart: Boolean = false
    override val viewModel: ProfileViewModel by viewModels()

    /**
     * Assigned in onContentViewInflated from the inflated view; every helper below reads the views
     * through it.
     */
    private var layout: FragmentProfileBinding by autoCleared()

    /**
     * The fragment itself is the one listener for all these views, so onClick must tell them apart
     * by id.
     */
    private fun setClickListeners() {
        layout.apply {
            personalInfoButton.setOnClickListener(this@ProfileFragment)
            changePasswordButton.setOnClickListener(this@ProfileFragment)
            editAskPasswordSettingsButton.setOnClickListener(this@ProfileFragment)
            editPinCodeButton.setOnClickListener(this@ProfileFragment)
            profileScrollView.setOnClickListener(this@ProfileFragment)
            toolbarBinding.toolbar.setOnClickListener(this@ProfileFragment)
            editAskProfileSettingsButton.setOnClickListener(this@ProfileFragment)
            manageProfileButton.setOnClickListener(this@ProfileFragment)
        }
    }

    private fun setupToolbar() {
        layout.toolbarBinding.toolbar.setupWithNavController(findNavController())
        layout.toolbarBinding.toolbar.setTitle(R.string.profile_title_personal_information)
        layout.toolbarBinding.toolbar.setTitleCentered(true)
    }

    private fun updateViews(info: ProfileInfo) {
        layout.editPinCodeButton.setVisibleOrGone(info.isAdmin())
        layout.restrictedViewsContainer.setVisibleOrGone(info.isAdmin())
        layout.pinCodeHint.setVisibleOrGone(info.isAdmin())
        layout.editAskPasswordSettingsButton.setVisibleOrGone(info.isAdmin())
        // Unlike the other admin-only views, this button also needs password editing to be
        // enabled.
        layout.changePasswordButton.setVisibleOrGone(info.isEditPasswordEnabled() && info.isAdmin())
        // The label depends only on whether a password exists, even when the button is hidden.
        val passwordButtonTextRes =
            if (info.hasPassword) R.string.profile_title_password_left else R.string.profile_title_crete_password
        layout.changePasswordButton.setText(passwordButtonTextRes)
        layout.manageProfileButtonContainer.setVisibleOrGone(info.isAdmin())
    }

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfileBinding.bind(view)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.personalInfoButtonView -> {
                // When getChildData returns null the tap does nothing.
                viewModel.getChildData()?.let { dataChild ->
                    val action = when {
                        dataChild.isAdmin -> ProfileFragmentDirections.toEditChildPersonalInfo(dataChild)
                        dataChild.userType == UserType.KIDS -> ProfileFragmentDirections.toEditKidsProfile(dataChild)
                        else -> ProfileFragmentDirections.toEditChildPersonalInfo(dataChild)
                    }
                    navigateWithDirections(action)
                }
            }
            R.id.changePasswordButtonView -> {
                val child = viewModel.getChildDataLiveData().value
                // Only loaded data with no password leads to password creation, with
                // setEditProfile(false); a null value or an existing password leads to child
                // settings instead.
                val action = if (child != null && !child.hasPassword) {
                    ProfileFragmentDirections.toEditProfilePassword(viewModel.getChildDataLiveData().value!!.id())
                        .setEditProfile(false)
                } else {
                    ProfileFragmentDirections.toChildSettings()
                }
                navigateWithDirections(action)
            }
            R.id.editAskPasswordSettingsButtonView -> {
                navigateTo(R.id.action_profile_to_edit_email)
            }
            R.id.editPinCodeButtonView -> {
                navigateTo(R.id.action_profile_to_edit_phone)
            }
            // Taps on the header or the scroll view only hide the keyboard.
            R.id.header -> {
                activity?.hideKeyboard()
            }
            R.id.profileScrollView -> {
                activity?.hideKeyboard()
            }
            R.id.manageProfileButtonView -> {
                navigateTo(R.id.action_profile_fragment_to_history_actions)
            }
            R.id.editAskProfileSettingsButtonView -> {
                navigateTo(R.id.action_nav_profile_to_profile_filters_pin_fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and keyed by javaClass.name; the result payload is
        // ignored, only its arrival matters.
        setFragmentResultListener(javaClass.name) { _, _ ->
            skipNextStart = true
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared here, so one result skips exactly one reload, and the next start
        // reloads again.
        if (skipNextStart) {
            skipNextStart = false
        } else {
            viewModel.loadUserProfile()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bottom navigation is hidden before the base onViewCreated runs.
        setBottomNavVisible(false)
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setClickListeners()
    }

    override fun onInitialViewState(intent: Boolean) {
        super.onInitialViewState(intent)
        // The fragment is the lifecycle owner here; null values are skipped, so the views keep
        // whatever state they last showed.
        viewModel.getChildDataLiveData().observe(this) { childInfo ->
            childInfo?.let {
                updateViews(it)
            }
        }
    }
}
