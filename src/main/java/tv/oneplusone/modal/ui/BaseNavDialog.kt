/*
 * Bottom-sheet base dialog that hands a result to the repository's current spec only when its id
 * matches this dialog's argument, then dismisses itself; on dismiss it fetches by that id.
 * dialogManager must be set before either runs.
 */
package tv.oneplusone.modal.ui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.content2.ContentRepository
import kotlinx.coroutines.launch

abstract class BaseNavDialog : BottomSheetDialogFragment() {

    lateinit var dialogManager: ContentRepository

    protected open val argKey: String = "arg_dialog_spec_id"
    /**
     * Empty when arguments or the key are missing, which makes onDismiss skip the fetch.
     */
    protected val specId: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(argKey).orEmpty() }

    protected fun <T> submitResult(result: T) {
        val current = dialogManager.observeState().value
        // A dialog whose spec is no longer current submits nothing but still dismisses.
        if (current?.specId == specId) {
            current?.onSubmit(result)
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewLifecycleOwner.lifecycleScope.launch {
            if (specId.isNotEmpty()) {
                dialogManager.fetchByKey(specId)
            }
        }
    }
}
