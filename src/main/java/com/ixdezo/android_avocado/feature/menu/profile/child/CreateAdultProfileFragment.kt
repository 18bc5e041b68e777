/*
 * Collects an adult profile (avatar, first name, optional email, birth date, gender, and an
 * age-confirmation checkbox) and hands it to the activity-scoped CreateProfileViewModel to save.
 * Picking a date in the picker dialog formats it into the birth-date field, stores it in the
 * calendar field and syncs the checkbox to the view model's adult-age check. On save, validateForm
 * marks every invalid field at once, and only a fully valid form is packaged and sent to
 * verifyAndSaveChild. Avatar lists come from the view model's LiveData and feed the adapter, whose
 * taps write the choice back to the view model.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileCreateAdultBinding
import com.ixdezo.android_avocado.feature.auth.view.ActionButtonState
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.widget.ButtonSwitch
import com.ixdezo.android_avocado.widget.DatePickerBackgroundDialog
import app.ui.ext.KeyboardUtils
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import app.profile.model.AvatarUiModel
import unnamed.autoCleared
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class CreateAdultProfileFragment : Hilt_CreateAdultProfileFragment() {

    private var layout by autoCleared<FragmentProfileCreateAdultBinding>()
    /**
     * Scoped to the activity, so the selected avatar and saved data are shared with other screens
     * of the same activity.
     */
    val viewModel: CreateProfileViewModel by activityViewModels()

    private val avatarAdapter by lazy {
        AvatarAdapter(
            avatarAction = {
                viewModel.selectAdultAvatar(it)
            }
        )
    }

    /**
     * Stays null until the checkbox changes or a date is picked, so the saved package can carry
     * "not answered".
     */
    private var adultConfirmed: Boolean? = null
    /**
     * Holds the last picked date and is the starting date when the picker reopens; before any pick
     * it is just the current time.
     */
    private var calendar = Calendar.getInstance()

    private fun setupViews() {
        setupDateField()
        setupEmailInput()
        setupActionButton()
        setupAvatarList()
        setupAge21Checkbox()
    }

    /**
     * With no date entered this passes. Otherwise the checkbox must agree with the view model:
     * checked requires an adult age, unchecked requires a non-adult age, so a mismatch in either
     * direction fails.
     */
    private fun isAgeValid(): Boolean {
        val date = getSelectedDate() ?: return true
        val requiresLegalAge = layout.rememberCheckBox.isChecked
        return if (requiresLegalAge) {
            viewModel.isAdultAge(date)
        } else {
            viewModel.isAdultAge(date).not()
        }
    }

    /**
     * An empty or blank email is accepted because the field is optional; only non-blank text must
     * match the platform email pattern.
     */
    private fun isEmailValid(): Boolean {
        val emailValue = layout.emailInput.getText()
        return emailValue.isBlank() || Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()
    }

    private fun saveProfile() {
        // validateForm returns true when something is invalid, so this exits before anything is
        // sent.
        if (validateForm()) return
        val userData = viewModel.createPackageForUpdate(
            viewModel.getSelectedAdultAvatar()?.url,
            layout.firstNameInput.getText(),
            layout.firstNameInput.getText(),
            layout.emailInput.getText(),
            getSelectedDate(),
            layout.genderSwitch.getOptionState(),
            adultConfirmed
        )

        viewModel.verifyAndSaveChild(userData)
    }

    private fun updateAdultCheckbox(date: Date) {
        layout.rememberCheckBox.isChecked = viewModel.isAdultAge(date)
    }

    /**
     * A null list is ignored; an empty list hides both the recycler and its title.
     */
    private fun setAvatars(list: List<AvatarUiModel?>?) {
        list ?: return
        layout.avatarRecycler.setVisibleOrGone(list.isNotEmpty())
        layout.avatarTitle.setVisibleOrGone(list.isNotEmpty())
        avatarAdapter.submitList(list)
    }

    private fun setBirthDate(selected: Calendar) {
        layout.birthDateInput.setText(formatDate(selected))
        layout.birthDateInput.setSelectedBg(false)
        // Setting the checkbox fires its listener only when the checked state actually changes, so
        // the next line records the state explicitly.
        updateAdultCheckbox(selected.time)
        adultConfirmed = layout.rememberCheckBox.isChecked
    }

    /**
     * Allows dates from the current moment back 120 years; roll changes only the year field.
     */
    private fun configureDatePicker(picker: DatePicker) {
        Calendar.getInstance().let { now ->
            picker.maxDate = now.timeInMillis
            now.roll(Calendar.YEAR, -120)
            picker.minDate = now.timeInMillis
        }
    }

    private fun showDatePicker() {
        // Hides the keyboard first so it does not cover the dialog.
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        context?.let { context ->
            val dialog = DatePickerBackgroundDialog(
                context,
                R.style.StyleDatePickerDialog,
                { _, year, month, day ->
                    setBirthDate(GregorianCalendar(year, month, day))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            dialog.datePicker.apply {
                configureDatePicker(this)
            }
            // Clears the highlight that setupDateField turned on, whether a date was picked or the
            // dialog was cancelled.
            dialog.setOnDismissListener {
                layout.birthDateInput.setSelectedBg(false)
            }
            dialog.show()
            // The buttons are styled only after show(), once the dialog has created them.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun formatDate(selected: Calendar): String {
        // Keeps the formatted date as the current selection, which getSelectedDate and the next
        // picker opening then use.
        calendar = selected
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            .format(calendar.time)
    }

    /**
     * The text field decides whether a date exists, because calendar always holds some time, even
     * before any pick.
     */
    private fun getSelectedDate(): Date? {
        if (layout.birthDateInput.getText().isNotBlank()) {
            return calendar.time
        }
        return null
    }

    /**
     * Returns true when any check fails. All fields are checked without stopping early, so every
     * error is shown together.
     */
    private fun validateForm(): Boolean {
        val isFirstNameInvalid = layout.firstNameInput.getText().isBlank()
        val isGenderInvalid = layout.genderSwitch.getOptionState() == ButtonSwitch.NoneOption
        val isDateValid = isAgeValid()

        if (isFirstNameInvalid) {
            val message = getString(R.string.sign_up_error_require)
            layout.firstNameInput.showError(message)
        }

        if (isGenderInvalid) {
            val message = getString(R.string.sign_up_error_require)
            layout.genderSwitch.showError(message)
        }

        if (!isEmailValid()) {
            val message = getString(R.string.create_adult_profile_email_error)
            layout.emailInput.showError(message)
        }

        if (!isDateValid) {
            layout.tvAge21Error.show()
        }

        return isFirstNameInvalid || isGenderInvalid || !isEmailValid() || !isDateValid
    }

    private fun setupAvatarList() {
        val views = layout
        views.avatarRecycler.adapter = avatarAdapter
        views.avatarRecycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // On touch-down the parent is asked not to intercept the gesture, so the
                    // avatar list can scroll itself; returning false leaves normal handling to the
                    // recycler.
                    views.avatarRecycler.parent?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun setupDateField() {
        val views = layout
        views.birthDateInput.setClickListener {
            views.birthDateInput.setSelectedBg(true)
            showDatePicker()
        }
    }

    /**
     * Runs last in setupViews, after the date field is set up. Until a date is picked,
     * getSelectedDate returns null and the box starts unchecked.
     */
    private fun setupAge21Checkbox() {
        val date = getSelectedDate()
        layout.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            adultConfirmed = isChecked
            // Any change to the checkbox hides the age error until the next validation.
            layout.tvAge21Error.gone()
        }
        if (date == null) {
            layout.rememberCheckBox.isChecked = false
        } else {
            updateAdultCheckbox(date)
        }
    }

    private fun setupEmailInput() {
        layout.emailInput.editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }

    private fun setupActionButton() {
        val height = resources.getDimension(R.dimen.default_button_height).toInt()
        layout.saveButton.defaultState = ActionButtonState.WrapContentState(height)
        // Ties the button's state handling to this fragment's lifecycle.
        layout.saveButton.bindTo(lifecycle)
        layout.saveButton.setOnClickListener { saveProfile() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = FragmentProfileCreateAdultBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when leaving the screen, if an insets provider is found.
        findInsetsProvider()?.hideIme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        viewModel.adultAvatars.observe(viewLifecycleOwner) { setAvatars(it) }
    }

    companion object
}
