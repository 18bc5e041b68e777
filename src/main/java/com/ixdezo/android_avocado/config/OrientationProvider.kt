/*
 * Answers orientation queries for the activity most recently passed to setActivity. It holds that
 * activity weakly, so the activity can still be garbage collected.
 */
package com.ixdezo.android_avocado.config

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import app.avocado.ActivityHolder
import com.ixdezo.android.core.extensions.getOrientation
import java.lang.ref.WeakReference

class OrientationProvider : ActivityHolder() {

    private var activityRef: WeakReference<AppCompatActivity>? = null

    override fun setActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Before setActivity is called, or after the activity is collected, the chain yields null,
     * which never equals the constant, so both checks return false.
     */
    override fun isLandscape(): Boolean = activityRef?.get()?.getOrientation() == Configuration.ORIENTATION_LANDSCAPE

    override fun isPortrait(): Boolean = activityRef?.get()?.getOrientation() == Configuration.ORIENTATION_PORTRAIT
}
