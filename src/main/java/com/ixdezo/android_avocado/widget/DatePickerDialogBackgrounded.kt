/*
 * A DatePickerDialog that, after creation, paints the first child of the picker's first child with
 * the background color from the given theme, using black when the theme lacks one.
 */
package com.ixdezo.android_avocado.widget

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get

class DatePickerDialogBackgrounded(
  context: Context,
  private val themeResId: Int,
  listener: DatePickerDialog.OnDateSetListener?,
  year: Int,
  monthOfYear: Int,
  dayOfMonth: Int
) : DatePickerDialog(context, themeResId, listener, year, monthOfYear, dayOfMonth) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A single attribute is requested, so its color is read at index 0.
    val attrs = intArrayOf(android.R.attr.background)
    val typedArray = context.obtainStyledAttributes(themeResId, attrs)
    datePicker[0].let {
      // Applies only when that first child is a ViewGroup.
      if (it is ViewGroup) it[0].setBackgroundColor(typedArray.getColor(0, Color.BLACK))
    }
    typedArray.recycle()
  }
}
