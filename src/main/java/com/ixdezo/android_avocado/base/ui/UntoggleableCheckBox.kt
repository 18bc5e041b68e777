/*
 * A checkbox whose toggle is a no-op, so clicks never flip its checked state; only code calling
 * setChecked changes it.
 */
package com.ixdezo.android_avocado.base.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class UntoggleableCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    override fun toggle() {
        //do nothing
    }
}
