package tv.oneplusone.modal.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.content2.ContentRepository
import app.content2.DialogContent
import app.content2.DialogSpec
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DialogQueueNavigator(
    private val dialogQueue: ContentRepository,
) {
    private var controllerRef: WeakReference<NavController>? = null
    private var attachJob: Job? = null

    fun attach(controller: NavController, owner: LifecycleOwner) {
        // Re-attaching the same controller while its collection is active is a no-op; otherwise the
        // previous collection is cancelled so only one collector drives navigation.
        if (controllerRef?.get() === controller && attachJob?.isActive == true) return
        attachJob?.cancel()
        controllerRef = WeakReference(controller)
        val scope = owner.lifecycleScope
        attachJob = scope.launch {
            // State is collected only while owner is RESUMED, and collection restarts on each
            // resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dialogQueue.observeState().collect { spec ->
                    handleStateChange(controller, spec)
                }
            }
        }
    }

    private suspend fun handleStateChange(
        controller: NavController,
        spec: DialogSpec?,
    ) {
        when {
            spec == null -> dismissDialogDestination(controller)
            spec.content is DialogContent.Empty -> dismissDialogDestination(controller)
            // Already on the spec's destination, so navigating again would push a duplicate.
            controller.currentDestination?.id == spec.destinationId -> return
            else -> {
                runCatching {
                    // An open dialog is popped first so the new one replaces it rather than
                    // stacking on it.
                    dismissDialogDestination(controller)
                    // The dialog reads its spec's id (BaseNavDialog.argKey) to submit its result.
                    val args = bundleOf("arg_dialog_spec_id" to spec.specId).apply { spec.arguments?.let(::putAll) }
                    controller.navigate(spec.destinationId, args)
                }.onFailure {
                    dialogQueue.fetchByKey(spec.specId)
                }
            }
        }
    }

    // Pops the current destination only when it is a dialog or bottom sheet.
    private fun dismissDialogDestination(controller: NavController) {
        val isDialogDestination = controller.currentDestination?.label in listOf("dialog", "bottomSheetDialog")
        if (isDialogDestination) {
            controller.popBackStack()
        }
    }
}
