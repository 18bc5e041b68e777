/*
 * Builds the screen for creating a child profile from a name field, a gender switch, a birth date
 * picked in a dialog and an avatar list supplied by the activity-scoped view model. The chosen
 * avatar lives in the view model and the chosen date in the calendar field. On save, every field
 * is checked and each empty one shows its error. Only when all checks pass is a Kids record sent
 * to verifyAndSaveChild.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.profile.model.AvatarUiModel
import app.ui.ext.KeyboardUtils
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileCreateKidBinding
import com.ixdezo.android_avocado.feature.auth.view.ActionButtonState
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.widget.ButtonSwitch
import com.ixdezo.android_avocado.widget.DatePickerBackgroundDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import unnamed.autoCleared

class CreateKidsProfileFragment : Hilt_CreateKidsProfileFragment() {
	/**
	 * Set in onCreateView through autoCleared, and read by every view-touching method after that
	 * point.
	 */
	private var layout by autoCleared<FragmentProfileCreateKidBinding>()
	/**
	 * Scoped to the activity, so the avatar list and the selected avatar are shared with other
	 * fragments of that activity.
	 */
	val viewModel by activityViewModels<CreateProfileViewModel>()
	private val avatarAdapter by lazy { createAvatarAdapter() }
	/**
	 * Replaced by each date picked in the dialog; the picker opens on it, and getBirthDate returns
	 * its time.
	 */
	private var calendar: Calendar = Calendar.getInstance() // Init with current date

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)

		layout = FragmentProfileCreateKidBinding.inflate(inflater, container, false)
		return layout.root
	}

	override fun onPause() {
		super.onPause()
		// Hides the soft keyboard when the fragment pauses, if an insets provider is found.
		findInsetsProvider()?.hideIme()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupViews()
		// Each emitted avatar list refreshes the adapter, tied to the view lifecycle rather than
		// the fragment's.
		viewModel.childAvatars.observe(viewLifecycleOwner, ::setAvatars)
	}

	private fun setupViews() = with(layout) {
		// The input is highlighted while the dialog is open; the dismiss listener and setBirthDate
		// both clear the highlight.
		layout.birthDateInput.setClickListener {
			layout.birthDateInput.setSelectedBg(true)
			showDatePicker()
		}
		saveButton.defaultState = ActionButtonState.WrapContentState(resources.getDimension(R.dimen.peltavio_title_padding_landscape).toInt())
		saveButton.bindTo(lifecycle)

		saveButton.setOnClickListener { submitProfile() }

		avatarRecycler.adapter = avatarAdapter
		avatarRecycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
			override fun onTouchEvent(view: RecyclerView, event: MotionEvent) {
				// No actions required on touch
			}

			override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
				// Keeps the parent from intercepting the gesture that starts on the avatar list
				if (event.action == MotionEvent.ACTION_DOWN) {
					avatarRecycler.parent?.requestDisallowInterceptTouchEvent(true)
				}
				return false
			}

			override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
				// No additional actions required on disallow intercept touch event
			}
		})
	}

	private fun submitProfile() {
		calendar.time.time
		// validateInput returns true when any check fails, so a true result ends the submit
		// without saving.
		if (validateInput()) {
			return
		} else {
			// Gender is MALE only for the first switch option; NoneOption was rejected above, so
			// any other state maps to FEMALE.
			viewModel.verifyAndSaveChild(
				childData = UpdateUserData.Kids(
					nickname = layout.firstNameInput.getText(),
					gender = if (layout.genderSwitch.getOptionState() == ButtonSwitch.FirstItemOption) Gender.MALE else Gender.FEMALE,
					birthday = getBirthDate(),
					pictureUrl = viewModel.getSelectedChildAvatar()?.url
				)
			)
		}
	}

	/**
	 * All three checks run and show their errors before the result is combined, so every missing
	 * field is marked at once, not just the first.
	 */
	private fun validateInput(): Boolean = with(layout) {
		val isNameEmpty = firstNameInput.getText().isBlank()
		val isToggleNoneSelected = layout.genderSwitch.getOptionState() == ButtonSwitch.NoneOption
		val isNoAvatarSelected = viewModel.getSelectedChildAvatar() == null

		if (isNameEmpty) firstNameInput.showError(getString(R.string.empty_string))
		if (isNoAvatarSelected) avatarErrorText.show()
		if (isToggleNoneSelected) genderSwitch.showError(getString(R.string.empty_string))

		isNameEmpty || isToggleNoneSelected || isNoAvatarSelected
	}

	private fun setAvatars(avatarList: List<AvatarUiModel>?) {
		// A null list is ignored; an empty list hides the recycler and title but is still
		// submitted to the adapter.
		if (avatarList == null) return
		layout.avatarRecycler.setVisibleOrGone(avatarList.isNotEmpty())
		layout.avatarTitle.setVisibleOrGone(avatarList.isNotEmpty())
		avatarAdapter.submitList(avatarList)
	}

	private fun showDatePicker() {
		activity?.let { KeyboardUtils.hideKeyboard(it) }
		context?.let {
			// The dialog opens on the date in calendar; its callback month is zero-based like
			// Calendar.MONTH, so GregorianCalendar takes it unchanged.
			val dialog = DatePickerBackgroundDialog(
				it,
				R.style.DefaultDatePickerDialogTheme,
				{ datePicker, year, month, day ->
					setBirthDate(GregorianCalendar(year, month, day))
				},
				calendar[Calendar.YEAR],
				calendar[Calendar.MONTH],
				calendar[Calendar.DAY_OF_MONTH]
			)

			val picker = dialog.datePicker
			setDatePickerLimits(picker)
			dialog.setOnDismissListener {
				layout.birthDateInput.setSelectedBg(false)
			}
			dialog.show()
			// The buttons are styled after show because an AlertDialog creates its buttons when it
			// is shown.
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT)
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT)
		}
	}

	private fun setBirthDate(birthDate: Calendar) {
		// For example, a pick of 5 March 2015 is stored in calendar and shown as 05.03.2015.
		val birthDateString = updateBirthDate(birthDate)
		layout.birthDateInput.setText(birthDateString)
		layout.birthDateInput.setSelectedBg(false)
	}

	/**
	 * Before any pick the text is blank, so null is sent even though calendar holds the current
	 * date.
	 */
	private fun getBirthDate() = if (layout.birthDateInput.getText().isNotBlank()) calendar.time else null

	private fun updateBirthDate(date: Calendar): String {
		calendar = date
		val format = "dd.MM.yyyy"
		val dateFormat = SimpleDateFormat(format, Locale.getDefault())
		return dateFormat.format(calendar.time)
	}

	private fun setDatePickerLimits(picker: DatePicker) {
		// A local calendar shadows the field, so the limits leave the selected date untouched: max
		// is now, min is the same day 120 years back.
		val calendar = Calendar.getInstance()
		picker.maxDate = calendar.timeInMillis
		calendar.roll(Calendar.YEAR, -120)
		picker.minDate = calendar.timeInMillis
	}

	private fun createAvatarAdapter() = AvatarAdapter { onAvatarSelected(it) }

	private fun onAvatarSelected(avatar: AvatarUiModel) {
		// Clears the avatar error that a failed validation may have shown.
		viewModel.selectChildAvatar(avatar)
		layout.avatarErrorText.gone()
	}

	companion object
}
