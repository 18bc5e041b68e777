/*
 * Callback the restore-step adapter uses to report which option Type was tapped.
 */
package com.ixdezo.android_avocado.feature.auth.restore.adapter

import com.ixdezo.android_avocado.feature.auth.restore.RestorePasswordStep

interface StepClickListener {
    fun onStepSelected(type: RestorePasswordStep.Type)
}
