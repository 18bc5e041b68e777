package com.ixdezo.android_avocado.feature.menu.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import databinding.FragmentProfileBinding
import extensions.hideKeyboard
import app.ui.ext.setVisibleOrGone
import navigation.navigateTo
import navigation.navigateWithDirections
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileInfo
import toolbar.setupWithNavController
import unnamed.autoCleared

class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel>(), View.OnClickListener {
    override val layoutResId = R.layout.fragment_profile

    // Set when a result arrives so that the following onStart does not reload the profile
    private var skipNextStart: Boolean = false
    override val viewModel: ProfileViewModel by viewModels()

    private var layout: FragmentProfileBinding by autoCleared()

    private fun setClickListeners() {
        layout.apply {
            actionText.setOnClickListener(this@ProfileFragment)
            changePasswordButtonView.setOnClickListener(this@ProfileFragment)
            editAskPasswordSettingsButtonView.setOnClickListener(this@ProfileFragment)
            editPinCodeButtonView.setOnClickListener(this@ProfileFragment)
            scrollView.setOnClickListener(this@ProfileFragment)
            includeBinding.toolbarView.setOnClickListener(this@ProfileFragment)
            infoText.setOnClickListener(this@ProfileFragment)
            priceText.setOnClickListener(this@ProfileFragment)
        }
    }

    private fun setupToolbar() {
        layout.includeBinding.toolbarView.setupWithNavController(findNavController())
        layout.includeBinding.toolbarView.setTitle(R.string.profile_title_personal_information)
        layout.includeBinding.toolbarView.setTitleCentered(true)
    }

    private fun updateViews(info: ProfileInfo) {
        layout.editPinCodeButtonView.setVisibleOrGone(info.isAdmin)
        layout.restrictedViewsContainer.setVisibleOrGone(info.isAdmin)
        layout.pinCodeHint.setVisibleOrGone(info.isAdmin)
        layout.editAskPasswordSettingsButtonView.setVisibleOrGone(info.isAdmin)
        // The password button needs both the edit flag and admin rights; non-admins never see any
        // of the admin controls above.
        layout.changePasswordButtonView.setVisibleOrGone(info.isEditPasswordEnabled && info.isAdmin)
        // The label depends only on hasPassword, so the button reads "create" until a password
        // exists.
        val passwordButtonTextRes =
            if (info.hasPassword) R.string.profile_title_password_left else R.string.profile_title_crete_password
        layout.changePasswordButtonView.setText(passwordButtonTextRes)
        layout.manageProfileButtonViewContainer.setVisibleOrGone(info.isAdmin)
    }

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfileBinding.bind(view)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionText -> {
                // With no child data yet, the click does nothing.
                viewModel.childData?.let { dataChild ->
                    val action = when {
                        dataChild.isAdmin -> ProfileFragmentDirections.toEditChildPersonalInfo(dataChild)
                        dataChild.userType == UserType.KIDS -> ProfileFragmentDirections.toEditKidsProfile(dataChild)
                        else -> ProfileFragmentDirections.toEditChildPersonalInfo(dataChild)
                    }
                    navigateWithDirections(action)
                }
            }
            R.id.changePasswordButtonView -> {
                val child = viewModel.childDataLiveData.value
                // Only a known child without a password goes to create one (edit mode off); a null
                // child or one that already has a password goes to child settings.
                val action = if (child != null && !child.hasPassword) {
                    ProfileFragmentDirections.toEditProfilePassword(viewModel.childDataLiveData.value!!.id)
                        .setEditMode(false)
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
            R.id.header -> {
                activity?.let { hideKeyboard(it) }
            }
            R.id.scrollView -> {
                activity?.let { hideKeyboard(it) }
            }
            R.id.priceText -> {
                navigateTo(R.id.action_profile_fragment_to_history_actions)
            }
            R.id.infoText -> {
                navigateTo(R.id.action_nav_profile_to_profile_filters_pin_fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate. Any result sets the flag, so the next onStart keeps
        // the data the result brought instead of reloading the profile.
        setOnResultListener { _, _ ->
            skipNextStart = true
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared here, so a result skips only one reload; later starts load the
        // profile again.
        if (skipNextStart) {
            skipNextStart = false
        } else {
            viewModel.loadUserProfile()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBottomNavVisible(false)
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setClickListeners()
    }

    override fun onInitialViewState(intent: Boolean) {
        super.onInitialViewState(intent)
        viewModel.childDataLiveData.observe(this) { childInfo ->
            childInfo?.let {
                updateViews(it)
            }
        }
    }
}
