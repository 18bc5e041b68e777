/*
 * View model whose only state is an events stream of ActionEvent, which the list fragment observes
 * and passes to its banner controller.
 */
package com.ixdezo.android_avocado.feature.contentarea.category

import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import ui.events.SingleLiveEvent
import com.ixdezo.android.core.navigation.ActionEvent

class ContentAreaListViewModel(
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    val events: SingleLiveEvent<ActionEvent> = SingleLiveEvent()

}
