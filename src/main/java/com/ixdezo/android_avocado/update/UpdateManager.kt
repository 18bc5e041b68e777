/*
 * Contract to check for and complete an app update from a FragmentActivity.
 */
package com.ixdezo.android_avocado.update

import androidx.fragment.app.FragmentActivity

interface UpdateManager {

    fun checkForUpdate(activity: FragmentActivity)

    fun completeUpdate(activity: FragmentActivity)

    companion object
}
