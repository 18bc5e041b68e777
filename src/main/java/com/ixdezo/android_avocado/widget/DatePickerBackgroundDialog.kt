/*
 * Date picker dialog that, after creation, paints part of its picker with the background colour
 * from the theme it was given, or black when that theme defines none.
 */
package com.ixdezo.android_avocado.widget

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get

class DatePickerBackgroundDialog(
    context: Context,
    private val theme: Int,
    listener: DatePickerDialog.OnDateSetListener?,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, theme, listener, year, month, dayOfMonth) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resourceIds = intArrayOf(android.R.attr.background)
        val typedArray = context.obtainStyledAttributes(theme, resourceIds)
        val datePicker = datePicker
        // If the picker's first child is not a view group, nothing is recoloured, but the typed
        // array is still recycled below.
        val dateViewGroup = datePicker[0] as? ViewGroup

        dateViewGroup?.apply {
            this[0].setBackgroundColor(typedArray.getColor(0, Color.BLACK))
        }
        typedArray.recycle()
    }
}
