/*
 * Extends Checkable with a listener that receives the view and its new checked state.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.customview

import android.widget.Checkable

interface CheckableView : Checkable {
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckableView, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?)
}
