/*
 * Edits an existing child profile passed in through navigation arguments. The form is filled from
 * that user, and the view model supplies the avatar list and result events. Saving first validates
 * the name and gender, then builds the account data and sends the update. Views are wired in
 * onViewCreated, after onCreateView has inflated the binding. An EmptyCallback event then closes
 * the screen.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.event.ResultEvent
import app.profile.model.AvatarUiModel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileCreateKidBinding
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.widget.ButtonSwitch
import app.ui.ext.setVisibleOrGone
import unnamed.autoCleared
import java.util.Calendar

class EditKidsProfileFragment : Hilt_EditKidsProfileFragment<EditProfileViewModel>() {

    companion object {}

    override val layoutResId: Int = R.layout.fragment_profile_create_kid
    private var layout by autoCleared<FragmentProfileCreateKidBinding>()
    override val viewModel by viewModels<EditProfileViewModel>()
    private val avatarAdapter by lazy {
        AvatarAdapter {
            // A tapped avatar is stored on the view model rather than in the fragment, so
            // saveProfile passes no avatar itself.
            viewModel.selectedAvatar = it
        }
    }
    private val args: EditKidsProfileFragmentArgs by navArgs()
    /**
     * The lambda defers reading the binding until the field needs it, because the binding only
     * exists after onCreateView.
     */
    private val birthDate = BirthDateField(this) { layout.birthDateInput }

    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = FragmentProfileCreateKidBinding.inflate(inflater, container, false)
        bottomNavVisible = false
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        populateForm()
        observeState()
        layout.saveButton.bindTo(viewLifecycleOwner.lifecycle)
        viewModel.avatars.observe(viewLifecycleOwner, ::setAvatars)
    }

    private fun setupToolbar() {
        layout.toolbarBinding.toolbar.apply {
            setNavigationOnClickListener { findNavController().popBackStack() }
            title = args.childUser.nickname
        }
    }

    private fun observeState() {
        // Only EmptyCallback is acted on, by leaving the screen; every other event is ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ResultEvent.EmptyCallback -> findNavController().popBackStack()
                else -> Unit
            }
        }
    }

    private fun populateForm() {
        val user = args.childUser
        layout.apply {
            birthDateInput.setClickListener { birthDate.showDatePicker() }
            saveButton.setOnClickListener { saveProfile() }
            avatarRecycler.adapter = avatarAdapter
            firstNameInput.setText(user.nickname)
            // The birth date arrives as a string. Empty or non-numeric text gives null and leaves
            // the field blank, and a parsed Long.MIN_VALUE is skipped too; any other value is read
            // as epoch milliseconds.
            user.birthDate.toLongOrNull()?.takeIf { it > Long.MIN_VALUE }?.let {
                birthDate.showBirthDate(Calendar.getInstance().apply { timeInMillis = it })
            }
            genderSwitch.setSelectedOption(viewModel.genderToOption(user.gender))
        }
    }

    private fun saveProfile() {
        // Returning here leaves every error message from validation visible and sends nothing.
        if (hasValidationErrors()) return
        val accountData = viewModel.buildKidsUserData(
            nickname = layout.firstNameInput.getText(),
            dob = birthDate.getBirthDate(),
            optionState = layout.genderSwitch.getOptionState()
        )
        viewModel.updateUser(accountData)
    }

    private fun setAvatars(avatars: List<AvatarUiModel>?) {
        // A null list is ignored, and an empty list hides both the recycler and its title.
        avatars ?: return
        layout.avatarRecycler.setVisibleOrGone(avatars.isNotEmpty())
        layout.avatarTitle.setVisibleOrGone(avatars.isNotEmpty())
        avatarAdapter.submitList(avatars)
    }

    private fun hasValidationErrors(): Boolean {
        // Both checks always run, with no early return, so the name and gender errors can appear
        // together.
        var hasErrors = false
        layout.apply {
            if (firstNameInput.getText().isBlank()) {
                firstNameInput.showError(getString(R.string.auth_signUpEnterName))
                hasErrors = true
            }
            // NoneOption means no gender button is selected.
            if (genderSwitch.getOptionState() == ButtonSwitch.NoneOption) {
                hasErrors = true
                genderSwitch.showError(getString(R.string.auth_signUpEnterName))
            }
        }
        return hasErrors
    }


}
