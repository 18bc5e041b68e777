/*
 * Base view model for payment screens that exposes actionLiveData3, the event stream
 * PaymentFragment observes and dispatches through handleActionEvent.
 */
package com.ixdezo.android_avocado.feature.subscription.base

import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs

abstract class PaymentViewModel(
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {
    val actionLiveData3: ActionLiveData<ActionEvent> = ActionLiveData()
}
