/*
 * Fragment screen that edits a user's nickname, first and last name, birth date and gender. The
 * view model's user live data fills the form through handleUserData, while the date and gender
 * pickers write into the fragment's calendar and gender fields. On save, submitForm reads the
 * three text fields and those two fields, but only after canHandleEvent has validated the form.
 * Loading state drives the progress bar and the save button, and message events reach handleEvent,
 * which shows them as toasts. The calendar field is shared: formatDate replaces it whenever a date
 * is displayed, so the saved millis are always those of the last date shown, whether loaded or
 * picked.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.ext.KeyboardUtils
import app.ui.ext.observeFragmentLiveData
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileEditPersonalInfoBinding
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import com.ixdezo.android_avocado.widget.DatePickerBackgroundDialog
import app.event.ResultEvent.ChangeResultEvent
import extensions.observe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import logging.Logger
import unnamed.autoCleared

class EditPersonalInfoFragment : Hilt_EditPersonalInfoFragment<EditPersonalInfoViewModel>() {
    override val layoutResId: Int = R.layout.fragment_profile_edit_personal_info

    override val viewModel: EditPersonalInfoViewModel by viewModels()

    /**
     * Stays null until a loaded user carries a gender or one is picked, and is passed to
     * updateUserData as-is, so it can still be null on save.
     */
    private var gender: Gender? = null
    /**
     * Starts at the current moment and also seeds the date picker's initial date.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Assigned in onContentViewInflated; every method that reads it depends on that having run
     * first.
     */
    private var layout: FragmentProfileEditPersonalInfoBinding by autoCleared()

    /**
     * Only a view whose id is R.id.button triggers submitForm; a click from a view with any other
     * id does nothing.
     */
    private val saveClickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.button -> submitForm()
        }
    }

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfileEditPersonalInfoBinding.bind(view)
    }

    /**
     * Both credential errors show the same toast, and any other failure falls back to the generic
     * popup.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            is LoginError.InvalidCredentialsError -> showToastResource(R.string.authorization_invalid_credentials_error)
            is RemoteServerError.UserBadCredentialsError -> showToastResource(R.string.authorization_invalid_credentials_error)
            else -> showErrorPopup()
        }
    }

    override fun onInitialViewState(savedInstanceState: Boolean) {
        super.onInitialViewState(savedInstanceState)
        with(viewModel) {
            this@EditPersonalInfoFragment.observeFragmentLiveData(loadingState, ::onProgressStateChanged)
            this@EditPersonalInfoFragment.observe(getUserLiveData(), ::handleUserData)
            this@EditPersonalInfoFragment.observeFragmentLiveData(messageData) { event ->
                dispatchEvent(event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer, so it receives this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        with(layout) {
            saveButton.setOnClickListener(saveClickListener)
            // The date and gender fields open pickers on click instead of taking typed input.
            birthDateEditText.setClickListener { showDatePicker() }
            genderEditText.setClickListener { showGenderDialog() }
            toolbarBinding.root.enableClickOnTouch()
        }
    }

    private fun setupToolbar() {
        val toolbar = layout.toolbarBinding.toolbar
        toolbar.setupWithNavController(findNavController())
        toolbar.setTitle(R.string.e_mail_personal_info)
    }

    private fun onProgressStateChanged(isVisible: Boolean?) {
        // A null state is ignored and leaves the current visibility unchanged.
        isVisible?.let {
            // INVISIBLE keeps the bar's space in the layout, and the save button stops responding
            // while loading, so no second save can start.
            layout.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
            layout.saveButton.isClickable = !it
            layout.saveButton.isFocusable = !it
        }
    }

    private fun handleUserData(user: User?) {
        // A null user leaves the form untouched.
        user ?: return

        with(layout) {
            nicknameEditText.editText.setText(user.nickname)
            firstNameEditText.editText.setText(user.firstName)
            lastNameEditText.editText.setText(user.lastName)
        }

        // The birth date arrives as a string of epoch millis, and setBirthDate also replaces
        // calendar with it.
        setBirthDate(user.birthDate)
        updateGender(user.gender)
    }
    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    private fun submitForm() {
        val nickName = layout.nicknameEditText.getText()
        val firstName = layout.firstNameEditText.getText()
        val lastName = layout.lastNameEditText.getText()
        // Sent only when the date field shows text, so an empty field gives null even though
        // calendar always holds some time.
        val birthDate = calendar.timeInMillis.toString().takeIf { layout.birthDateEditText.getText().isNotEmpty() }

        // When validation fails, canHandleEvent has already put the error on the field, so this
        // branch only logs.
        if (canHandleEvent()) {
            activity?.let { KeyboardUtils.hideKeyboard(it) }
            viewModel.updateUserData(nickName, firstName, lastName, birthDate, gender)
        } else {
            Logger.log("input data is not valid")
        }
    }


    override fun handleEvent(event: Any?) {
        if (event is ChangeResultEvent) {
            showToast(event.message)
        }
    }

    /**
     * Checks nickname, then first name, then last name, and stops at the first blank one. For
     * example, a nickname of "  " trims to empty, gets the error and returns false. Errors stay on
     * their fields until all three pass, and only then are all three cleared.
     */
    override fun canHandleEvent(): Boolean = with(layout) {
        val nickName = nicknameEditText.getText().trim()
        val firstName = firstNameEditText.getText().trim()
        val lastName = lastNameEditText.getText().trim()


        if (nickName.isBlank()) {
            nicknameEditText.showError(getString(R.string.error_empty_field))
            return false
        }
        if (firstName.isBlank()) {
            firstNameEditText.showError(getString(R.string.error_empty_field))
            return false
        }
        if (lastName.isBlank()) {
            lastNameEditText.showError(getString(R.string.error_empty_field))
            return false
        }
        nicknameEditText.clearError()
        firstNameEditText.clearError()
        lastNameEditText.clearError()
        true
    }

    private fun setBirthDate(timeInMillis: String?) {
        // Through runCatching, a null string (via !!) or a non-numeric one such as "abc" yields
        // null, and the field keeps its text.
        val date = runCatching {
            timeInMillis!!.toLong().let { timeInMillsLong ->
                val birthDate = GregorianCalendar()
                birthDate.timeInMillis = timeInMillsLong

                formatDate(birthDate)
            }

        }.getOrNull()

        if (date != null) layout.birthDateEditText.setText(date)
    }

    private fun showDatePicker() {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        context?.let { context ->
            val datePicker = DatePickerBackgroundDialog(
                context, R.style.DatePickerTheme,
                ::onDateSelected,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // The limits are set before the dialog is shown, and the buttons are made transparent
            // after show().
            datePicker.datePicker.applyDateLimits()
            datePicker.show()
            datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT)
            datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // Allows dates from 120 years ago up to today
    private fun DatePicker.applyDateLimits() {
        val now = Calendar.getInstance()
        maxDate = now.timeInMillis
        // roll changes only the year and leaves month and day alone, so year Y becomes Y-120 on
        // the same month and day.
        now.roll(Calendar.YEAR, -120)
        minDate = now.timeInMillis
    }

    private fun onDateSelected(picker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker reports a zero-based month, which is what the GregorianCalendar constructor
        // expects.
        applyPickedDate(GregorianCalendar(year, month, day))
    }


    private fun applyPickedDate(pickedDate: Calendar) {
        val date = formatDate(pickedDate)
        layout.birthDateEditText.setText(date)
    }

    private fun formatDate(date: Calendar): String {
        // Side effect: the displayed date becomes the one submitted on save.
        calendar = date
        // For example, the 5th of March formats as "05.03." followed by the four-digit year.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    private fun showGenderDialog() {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // The order of this list is what onGenderSelected turns back into a Gender by index.
        val genders = arrayOf(getGenderLabel(Gender.MALE), getGenderLabel(Gender.FEMALE))

        MaterialAlertDialogBuilder(requireContext())
            .setItems(genders, ::onGenderSelected)
            .show()
    }

    private fun onGenderSelected(dialog: DialogInterface, which: Int) {
        // The index goes straight into Gender.entries, so the dialog order must match the enum's
        // declaration order.
        updateGender(Gender.entries[which])
    }

    private fun updateGender(gender: Gender?) {
        // A null gender changes neither the stored value nor the field.
        val genderLabel = gender?.let {
            this.gender = it
            getGenderLabel(it)
        }
        genderLabel?.let { layout.genderEditText.setText(it) }
    }

    private fun getGenderLabel(gender: Gender): String {
        return getString(
            when (gender) {
                Gender.MALE -> R.string.male
                Gender.FEMALE -> R.string.female
            }
        )
    }

    companion object

}
