/*
 * Describes the rate-us dialog for the dialog host. It targets primaryDialogHost with a fixed tag
 * and packs the RateState under "arg_rate_state", the key the fragment reads back.
 */
package com.ixdezo.android_avocado.feature.rate.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.content2.DialogSpec
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.rate.RateState
import tv.oneplusone.modal.api.DialogPriority

data class RateUsDialogSpec(
    private val state: RateState,
    override val priority: DialogPriority = DialogPriority.NORMAL,
): DialogSpec() {

    override val tag: String = "rate_us_dialog"

    override val destinationId: Int = R.id.primaryDialogHost

    override val arguments: Bundle = bundleOf(
        "arg_rate_state" to state,
    )

    companion object
}
