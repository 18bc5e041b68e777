/*
 * Base view model for error screens, exposing stateHolder, the event stream that BaseErrorFragment
 * observes and dispatches to its handlers.
 */
package app.errorscreen

import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import navigation2.ActionEvent
import ui.events.SingleLiveEvent

abstract class BaseErrorViewModel(baseViewModelArgsHolder: BaseViewModelArgs) :
    BaseViewModel(baseViewModelArgsHolder) {

    val stateHolder: SingleLiveEvent<ActionEvent> = SingleLiveEvent()
}
