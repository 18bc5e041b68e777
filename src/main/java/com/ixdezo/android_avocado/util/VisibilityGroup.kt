package com.ixdezo.android_avocado.util

import android.view.View
import android.view.ViewTreeObserver
import java.io.Closeable

/**
 * Holds the views at the given visibility: each layout pass puts back any view another call has
 * shown or hidden meanwhile. Closing releases the hold and leaves the views as they are.
 */
fun createVisibilityGroup(visibility: Int, vararg views: View): Closeable {
    val held = views.toList()
    val hold = ViewTreeObserver.OnGlobalLayoutListener {
        held.forEach { view -> if (view.visibility != visibility) view.visibility = visibility }
    }
    held.forEach { view ->
        view.visibility = visibility
        view.viewTreeObserver.addOnGlobalLayoutListener(hold)
    }
    return Closeable {
        held.forEach { view -> view.viewTreeObserver.removeOnGlobalLayoutListener(hold) }
    }
}
