/*
 * Connects the general feedback view model to its full-screen layout. State fields feed the
 * layout, user actions become intents, and Success or Dismiss effects call the host's callbacks.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feedback.general.GeneralFeedbackFullScreen
import contract.FeedbackEffect
import contract.FeedbackIntent

@Composable
fun GeneralFeedbackScreen(
    viewModel: GeneralFeedbackDialogViewModel = hiltViewModel(),
    onSubmitSuccess: () -> Unit,
    onDismiss: () -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the effects flow, so collection starts once and restarts only if that flow object
    // changes.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.collect { effect ->
            when (effect) {
                FeedbackEffect.Success -> onSubmitSuccess()
                FeedbackEffect.Dismiss -> onDismiss()
            }
        }
    }
    GeneralFeedbackFullScreen(
        state = state.text,
        isSubmitEnabled = state.isSubmittable,
        showRating = state.isSubmitting,
        selected = state.tags,
        onSelect = { tag -> viewModel.dispatch(FeedbackIntent.TagToggled(tag)) },
        onChange = { feedback -> viewModel.dispatch(FeedbackIntent.TextChanged(feedback)) },
        onSubmit = { viewModel.dispatch(FeedbackIntent.Submit) },
        onDismiss = onDismiss
    )
}
