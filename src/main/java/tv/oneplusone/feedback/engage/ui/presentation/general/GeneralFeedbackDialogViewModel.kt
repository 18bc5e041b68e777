/*
 * Holds the state of the general feedback form and turns its intents into state updates or one-off
 * effects. Tag toggles and text edits replace the state with a copy whose isSubmittable flag is
 * recomputed from the new values. Submit builds one text message from the current tags and text
 * plus the trigger type read from saved state. Dismiss and a finished submit reach the screen only
 * as effects.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import contract.FeedbackEffect
import contract.FeedbackIntent
import contract.FeedbackState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import feedback2.FeedbackRepository
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.feedback.engage.domain.FeedbackTag
import tv.oneplusone.feedback.engage.domain.model.FeedbackTriggerType
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class GeneralFeedbackDialogViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    savedStateHandle: SavedStateHandle
) : BaseMviViewModel<FeedbackState, FeedbackIntent, FeedbackEffect>() {

    private val triggerType: FeedbackTriggerType =
        savedStateHandle.get<String>("trigger_type").let {
            // A missing key, or a name that matches no constant (for example "prompted", since
            // valueOf is case-sensitive), falls back to PROMPTED instead of throwing.
            it?.runCatching { FeedbackTriggerType.valueOf(this) }?.getOrNull() ?: FeedbackTriggerType.PROMPTED
        }

    override fun createInitialState(): FeedbackState = FeedbackState()

    override suspend fun handleIntent(intent: FeedbackIntent) {
        when (intent) {
            FeedbackIntent.Dismiss -> onDismiss()
            FeedbackIntent.Submit -> submitFeedback()
            is FeedbackIntent.TagToggled -> toggleTag(intent.tag)
            is FeedbackIntent.TextChanged -> setFeedbackText(intent.text)
        }
    }

    private fun onDismiss() {
        post(FeedbackEffect.Dismiss)
    }

    private fun toggleTag(tag: FeedbackTag) {
        setState {
            this
                .copy(tags = this.tags.toggleElement(tag))
                .let { it.copy(isSubmittable = it.isSubmittable()) }
        }
    }

    private fun setFeedbackText(text: String) {
        setState {
            this
                .copy(text = text)
                .let { it.copy(isSubmittable = it.isSubmittable()) }
        }
    }

    private fun submitFeedback() {
        viewModelScope.launch {
            val tags = state.value.tags
            val feedback = state.value.text
            val type = triggerType.name.lowercase(Locale.ROOT)
            // Example: type PROMPTED, tags named A and B, and text "slow" give
            // "feature=SHORTS;type=prompted;tags=[A,B];feedback=slow"; the tags appear in the
            // set's iteration order.
            val message = "feature=SHORTS;type=" + type + ";tags=[" + tags.joinToString(",") { it.name } + "];feedback=" + feedback
            // A failed send is ignored; the success effect is posted either way.
            runCatching { feedbackRepository.sendFeedback(message) }

            post(FeedbackEffect.Success)
        }
    }

    private fun FeedbackState.isSubmittable() =
        this.tags.isNotEmpty() || this.text.length >= 5

    /**
     * Returns a new set and leaves the receiver unchanged, so toggling the same tag twice restores
     * the original contents.
     */
    private fun <Element> Set<Element>.toggleElement(element: Element) = when {
        this.contains(element) -> this - element
        else -> this + element
    }
}
