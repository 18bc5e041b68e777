/*
 * Keeps a weak handle on the current activity and answers orientation questions from it. Until
 * setActivity is called, or once the activity has been garbage collected, both checks answer
 * false.
 */
package app.avocado

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.appcompat.app.AppCompatActivity
import app.ui.ext.getOrientation
import java.lang.ref.WeakReference

open class ActivityHolder {

    /**
     * Held weakly, so keeping it here does not keep a finished activity in memory.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    open fun setActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
    }

    open fun isLandscape(): Boolean = activityRef?.get()?.let { it.getOrientation() == ORIENTATION_LANDSCAPE } ?: false

    open fun isPortrait(): Boolean = activityRef?.get()?.let { it.getOrientation() == ORIENTATION_PORTRAIT } ?: false
}
