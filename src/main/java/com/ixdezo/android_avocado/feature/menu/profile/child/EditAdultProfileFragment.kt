/*
 * Edits an existing profile, taken from the childUser navigation argument, through the adult form.
 * The form is prefilled from that argument. BirthDateField handles the date and reads the current
 * binding on each use, and the chosen avatar is stored on the view model. Save runs local
 * validation, builds the account data through the view model and calls updateUser. An
 * EmptyCallback event from the view model closes the screen.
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
import com.ixdezo.android_avocado.databinding.FragmentProfileCreateAdultBinding
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.widget.ButtonSwitch
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import unnamed.autoCleared
import java.util.Calendar

class EditAdultProfileFragment : Hilt_EditAdultProfileFragment<EditProfileViewModel>() {

    override val layoutResId: Int = R.layout.fragment_profile_create_adult
    private var layout by autoCleared<FragmentProfileCreateAdultBinding>()
    override val viewModel by viewModels<EditProfileViewModel>()
    /**
     * lazy builds one adapter per fragment, which each new view re-attaches. A tap stores the
     * chosen avatar on the view model.
     */
    private val avatarAdapter by lazy {
        AvatarAdapter {
            viewModel.selectedAvatar = it
        }
    }
    private val args: EditAdultProfileFragmentArgs by navArgs()
    /**
     * The lambda is called only when the date field is used, after onCreateView has set the
     * binding.
     */
    private val birthDate = BirthDateField(this) { layout.birthDateInput }

    /**
     * Makes the window resize when the soft keyboard opens.
     */
    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = FragmentProfileCreateAdultBinding.inflate(inflater, container, false)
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
            title = args.childUser.fullName
        }
    }

    private fun observeState() {
        // Only EmptyCallback is acted on, by going back one screen. Other events are ignored here.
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
            // The email input is hidden even though it is still filled from the user below.
            emailInput.gone()
            birthDateInput.setClickListener { birthDate.showDatePicker() }
            saveButton.setOnClickListener { saveProfile() }
            avatarRecycler.adapter = avatarAdapter
            firstNameInput.setText(user.fullName)
            user.email?.let { emailInput.setText(it) }
            // birthDate holds epoch milliseconds as text. For example, "0" shows as 01.01.1970 in
            // the device's time zone. Text that is not a number leaves the field blank, so
            // getBirthDate returns null.
            user.birthDate.toLongOrNull()?.takeIf { it > Long.MIN_VALUE }?.let {
                birthDate.showBirthDate(Calendar.getInstance().apply { timeInMillis = it })
            }
            genderSwitch.setSelectedOption(viewModel.genderToOption(user.gender))
            // Any change to the checkbox hides the age error, and hasValidationErrors shows it
            // again if needed.
            rememberCheckBox.setOnCheckedChangeListener { _, _ -> tvAge21Error.gone() }
        }
    }

    private fun saveProfile() {
        if (hasValidationErrors()) return
        // The first-name text is passed as both firstName and nickname, and surname is null.
        val accountData = viewModel.buildAdultUserData(
            firstName = layout.firstNameInput.getText(),
            nickname = layout.firstNameInput.getText(),
            surname = null,
            dob = birthDate.getBirthDate(),
            optionState = layout.genderSwitch.getOptionState(),
            ageRating = layout.rememberCheckBox.isChecked
        )
        viewModel.updateUser(accountData)
    }

    private fun setAvatars(avatars: List<AvatarUiModel>?) {
        avatars ?: return
        // An empty list hides both the recycler and its title, but the list is still submitted.
        layout.avatarRecycler.setVisibleOrGone(avatars.isNotEmpty())
        layout.avatarTitle.setVisibleOrGone(avatars.isNotEmpty())
        avatarAdapter.submitList(avatars)
    }

    private fun hasValidationErrors(): Boolean {
        // Every check runs without returning early, so all errors are shown at once.
        var hasErrors = false
        layout.apply {
            if (firstNameInput.getText().isBlank()) {
                firstNameInput.showError(getString(R.string.auth_signUpEnterName))
                hasErrors = true
            }
            if (genderSwitch.getOptionState() == ButtonSwitch.NoneOption) {
                hasErrors = true
                genderSwitch.showError(getString(R.string.auth_signUpEnterName))
            }
            val dob = birthDate.getBirthDate()
            // The age check applies only when the checkbox is checked and a date is set. A blank
            // date passes.
            if (rememberCheckBox.isChecked && dob != null && !viewModel.isAdult(dob)) {
                tvAge21Error.show()
                hasErrors = true
            }
        }
        return hasErrors
    }

}
