/*
 * Runs action once, on the first layout pass in which view has nonzero width and height, then
 * unregisters itself; both lateinit fields must be set before it is added.
 */
package com.ixdezo.android.core.extensions

import android.view.View
import android.view.ViewTreeObserver

class AfterMeasuredListener : ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var view: View
    lateinit var action: () -> Unit

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action.invoke()
        }
    }
}
