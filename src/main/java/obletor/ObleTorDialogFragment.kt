/*
 * Shows ObleTor as a bottom-sheet dialog that opens fully expanded. The image URL is read from the
 * remote config while composing. Each tap becomes a fragment result on the parent FragmentManager
 * that carries an action string, and then the sheet closes. A flag lets the sheet deliver only one
 * result.
 */
package obletor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import app.config.remote.AppRemoteConfig
import app.theme.AppTheme
import app.validation.Validatable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.android_avocado.R
import javax.inject.Inject

class ObleTorDialogFragment : BaseBottomSheetFragment() {
    override fun getTheme(): Int = R.style.ObleTorTheme

    @Inject lateinit var viewModelFactory: Validatable

    @Inject lateinit var config: AppRemoteConfig

    // Ensures the result is delivered to the parent only once.
    private var dismissed = false

    companion object

    /**
     * Once set, the flag blocks any later tap, so a second click sends nothing. The result is
     * posted before the dismiss call.
     */
    private fun dismissWithResult(action: String) {
        if (dismissed) return
        dismissed = true
        parentFragmentManager.setFragmentResult(
            "complete_sheet_result",
            bundleOf("complete_sheet_action" to action),
        )
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = content {
        AppTheme {
            // A null URL from the config becomes an empty string.
            val imageUrl = config.featureShortsConfig.shortsCompletionImageUrl ?: ""
            ObleTor(
                onMyVideoClick = { dismissWithResult("my_video") },
                onWatchAgainClick = { dismissWithResult("watch_again") },
                imageUrl = imageUrl,
            )
        }
    }

    /**
     * skipCollapsed with STATE_EXPANDED opens the sheet at its content height, and swiping down
     * hides it without stopping at a collapsed peek.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                skipCollapsed = true
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
}
