package com.ixdezo.android_avocado.feature.menu.profile.child

import android.app.AlertDialog
import android.graphics.Color
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import app.ui.ext.KeyboardUtils
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeResourceId
import com.ixdezo.android_avocado.widget.AvocadoEditText
import com.ixdezo.android_avocado.widget.DatePickerBackgroundDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The birth-date field of the profile edit forms: the date it shows and the picker that sets it.
 * [input] is read on each use, as the form's binding is recreated with its view.
 */
internal class BirthDateField(
    private val fragment: Fragment,
    private val input: () -> AvocadoEditText
) {
    /**
     * Starts as the current time and is replaced each time a birth date is shown.
     */
    private var calendar = Calendar.getInstance()

    /**
     * A blank field means null, even though calendar still holds the current time.
     */
    fun getBirthDate(): Date? =
        if (input().getText().isNotBlank()) calendar.time else null

    fun showBirthDate(calendar: Calendar) {
        input().setText(formatBirthDate(calendar))
    }

    private fun formatBirthDate(calendar: Calendar): String {
        // Side effect: the shown date becomes this field's calendar, so getBirthDate returns it
        // and the picker reopens on it.
        this.calendar = calendar
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return dateFormat.format(this.calendar.time)
    }

    // Allows birth dates from 120 years ago up to today
    private fun setDatePickerRange(datePicker: DatePicker) {
        Calendar.getInstance().apply {
            // Set maxDate before rolling, because the roll mutates this same instance that minDate
            // then reads.
            datePicker.maxDate = timeInMillis
            roll(Calendar.YEAR, -120)
            datePicker.minDate = timeInMillis
        }
    }

    fun showDatePicker() {
        fragment.activity?.let { KeyboardUtils.hideKeyboard(it) }
        fragment.context?.let {
            // The picker opens on the current calendar. Its MONTH is zero-based, the same as the
            // value the listener passes to GregorianCalendar.
            DatePickerBackgroundDialog(
                it,
                fragment.requireContext().getThemeAttributeResourceId(R.attr.datePickerTheme),
                { _, year, month, dayOfMonth -> showBirthDate(GregorianCalendar(year, month, dayOfMonth)) },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                setDatePickerRange(datePicker)
                // AlertDialog creates its buttons during show(), so getButton must come after it
                // or it returns null.
                show()
            }.also {
                with(it.getButton(AlertDialog.BUTTON_NEGATIVE))
                {
                    this.setBackgroundColor(Color.TRANSPARENT)
                }
                with(it.getButton(AlertDialog.BUTTON_POSITIVE))
                {
                    this.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}
