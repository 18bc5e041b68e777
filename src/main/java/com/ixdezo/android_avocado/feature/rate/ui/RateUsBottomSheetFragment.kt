/*
 * Shows the rating flow as a Compose bottom sheet and seeds the view model from the
 * "arg_rate_state" argument in onCreate. Each UI action first goes through forwardAction, which
 * may dismiss the sheet. The view model then turns it into a RateAction with toEvent and handles
 * it in onEvent. Navigation events coming back from the view model dismiss the sheet, and a Close
 * event also dismisses the hosting activity when it is a DialogHost. Every dismissal reports
 * RateAction.Close to the view model.
 */
package com.ixdezo.android_avocado.feature.rate.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.rate.RateAction
import com.ixdezo.android_avocado.feature.rate.RateScreenBase
import com.ixdezo.android_avocado.feature.rate.RateState
import com.ixdezo.android_avocado.feature.rate.ui.sheet.RateUsBottomSheetContent
import navigation2.ActionEvent
import navigation2.NavigationEvent
import host.DialogHost

/** Fragment to rate app **/
class RateUsBottomSheetFragment: RateUsBottomSheetHiltBase() {

    private val viewModel: RateUsViewModel by viewModels()

    private val rateState: RateState?
        get() = arguments?.getParcelable("arg_rate_state")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RateUsBottomSheetDialogTheme)
        // RateUsDialogSpec supplies this argument. Without it the step stays null until the first
        // event refreshes it.
        rateState?.let { viewModel.updateState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observeEvents()
        val view = ComposeView(requireContext())
        view.apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    val state = viewModel.state.observeAsState()
                    // Keyed on the fragment, so recompositions reuse one lambda instead of
                    // building a new one each time.
                    val onProcessAction = remember(this@RateUsBottomSheetFragment) {
                        { action: RateUsAction ->
                            forwardAction(action)
                            // This runs after forwardAction, so Close and RemindLater dismiss the
                            // sheet first and still reach the view model afterwards.
                            val event = viewModel.toEvent(action)
                            viewModel.onEvent(event)
                        }
                    }

                    RateUsBottomSheetContent(
                        modifier = Modifier,
                        state = state,
                        onAction = onProcessAction,
                    )
                }
            }
        }
        return view
    }

    private fun observeEvents() {
        // The fragment is the lifecycle owner, so events are handled only while it is at least
        // started.
        viewModel.navigationEvents.observe(this) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: ActionEvent?) {
        when (event) {
            // Besides the sheet, the host activity is dismissed only when it implements
            // DialogHost. A RateScreenBase event closes just the sheet, and other events are
            // ignored.
            NavigationEvent.Close -> {
                dismiss()
                (requireActivity() as? DialogHost)?.dismissHost()
            }
            is RateScreenBase -> dismiss()
        }
    }

    // Closing and reminding later dismiss the sheet; the other actions only reach the view model.
    private fun forwardAction(action: RateUsAction) {
        when (action) {
            RateUsAction.Close,
            RateUsAction.RemindLater -> dismiss()

            is RateUsAction.Rate,
            is RateUsAction.RateInGoogle -> Unit
            is RateUsAction.Submit -> Unit
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, including those triggered in forwardAction and handleEvent, ends up
        // here, and Close makes the manager record the prompt as shown.
        viewModel.onEvent(RateAction.Close)
    }
}
