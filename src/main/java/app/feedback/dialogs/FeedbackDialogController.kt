/*
 * Decides whether a feedback dialog type may be shown again, and shows it. Each type's cooldown
 * comes from its spec, and its last prompt time comes from the store. showDialog finds the spec
 * and checks isDue. It then builds the fragment for the type and registers a result listener under
 * the spec's result key. Finally it shows the fragment with the spec's tag and records the show
 * time. A type with no matching spec is never due and never shown.
 */
package app.feedback.dialogs

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import obletor.ObleTorDialogFragment

import feedback.thankyou.ui.FeedbackThanksBottomSheetDialogFragment

import feedback2.FeedbackDialogSpec
import feedbackapi.EngagePromptStore

import tv.oneplusone.feedback.engage.domain.DialogType
import tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackDialogFragment

class FeedbackDialogController(
    private val repository: EngagePromptStore,
    private val dialogSpecs: List<FeedbackDialogSpec>,
) {
    fun isDue(dialogType: DialogType): Boolean {
        // A type with no spec is treated as not due rather than as an error.
        val dialogSpec = findSpec(dialogType) ?: return false
        val time = repository.getLastPromptTime(dialogType)
        // For example, a one-day cooldown with a last prompt two days ago gives an elapsed time of
        // at least one day, so the dialog is due.
        return System.currentTimeMillis() - time >= dialogSpec.cooldown.toMillis()
    }

    fun showDialog(
        dialogType: DialogType,
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        args: Bundle? = null,
        onResult: (Bundle) -> Unit,
    ) {
        val dialogSpec = findSpec(dialogType) ?: return
        // isDue looks the spec up again, and returns early while the cooldown is still running.
        if (!isDue(dialogType)) return

        // The when has no else branch, so it must cover every DialogType; a new type needs its own
        // fragment branch here.
        val fragment = when (dialogType) {
            DialogType.SHORTS_GENERAL_FEEDBACK -> GeneralFeedbackDialogFragment()
            DialogType.SHORTS_END -> ObleTorDialogFragment()
            DialogType.SHORTS_THANKS_SHEET -> FeedbackThanksBottomSheetDialogFragment()
        }.apply {
            arguments = args
        }

        // Registered before show so no result is missed; the listener is tied to owner's
        // lifecycle.
        fragmentManager.setFragmentResultListener(
            dialogSpec.resultKey,
            owner
        ) { requestKey, result ->
            onDialogResult(fragmentManager, dialogSpec, requestKey, result, onResult)
        }

        fragment.show(fragmentManager, dialogSpec.tag)
        // The time is saved when the dialog is shown, not when it returns a result, so a dismissed
        // dialog still starts the cooldown.
        recordShown(dialogType)
    }

    private fun onDialogResult(
        fragmentManager: FragmentManager,
        spec: FeedbackDialogSpec,
        key: String,
        result: Bundle,
        onDialogResult: (Bundle) -> Unit
    ) {
        // The caller's callback runs before its listener for the spec's result key is cleared.
        onDialogResult(result)
        // Clearing the listener makes it one-shot per showDialog call.
        fragmentManager.clearFragmentResultListener(spec.resultKey)
    }

    fun recordShown(dialogType: DialogType) {
        repository.savePromptTime(dialogType)
    }

    fun findSpec(dialogType: DialogType): FeedbackDialogSpec? {
        // If several specs share a trigger, only the first one in the list is ever used.
        return dialogSpecs.firstOrNull {
            it.trigger == dialogType
        }
    }
}
