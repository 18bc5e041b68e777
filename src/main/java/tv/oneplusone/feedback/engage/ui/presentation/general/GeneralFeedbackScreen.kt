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
    // Keyed on the effects flow, so collection restarts only if that flow instance changes, and
    // effects are handled only while this is composed.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.collect { effect ->
            when (effect) {
                FeedbackEffect.Success -> onSubmitSuccess()
                FeedbackEffect.Dismiss -> onDismiss()
            }
        }
    }
    GeneralFeedbackFullScreen(
        text = state.text,
        isSubmittable = state.isSubmittable,
        isSubmitting = state.isSubmitting,
        tags = state.tags,
        onTagToggle = { tag -> viewModel.dispatch(FeedbackIntent.TagToggled(tag)) },
        onFeedbackChange = { feedback -> viewModel.dispatch(FeedbackIntent.TextChanged(feedback)) },
        onSubmitClick = { viewModel.dispatch(FeedbackIntent.Submit) },
        onDismiss = onDismiss
    )
}
