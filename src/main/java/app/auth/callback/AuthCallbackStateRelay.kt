/*
 * Turns callback-screen actions into screen actions. A sent callback leads to the thank-you page,
 * any NavigateTo leads to a back click, and everything else becomes DummyAction, which holder
 * filters out.
 */
package app.auth.callback

import app.stream.EventStream2
import app.ui.action.ActionProcessor
import app.ui.action.ScreenAction
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction

class AuthCallbackStateRelay : ActionProcessor<CallbackAction, ScreenAction>() {

    // Reset events only clear the state and are never delivered to observers
    override val holder: EventStream2<ScreenAction> =
        processor.asStream().filter { it !is ScreenAction.DummyAction }

    override fun clear() {
        processor.onNext(ScreenAction.DummyAction)
    }

    override fun toAction(value: CallbackAction): ScreenAction {
        return mapState(value)
    }

    fun mapState(action: CallbackAction): ScreenAction {
        return when {
            // Sent success is matched by equality, while NavigateTo is matched by type, whatever
            // it carries.
            action == CallbackAction.CallbackSentSuccess -> ScreenAction.ThankYouPage
            action is CallbackAction.NavigateTo -> ScreenAction.BackClick
            else -> ScreenAction.DummyAction
        }
    }
}
