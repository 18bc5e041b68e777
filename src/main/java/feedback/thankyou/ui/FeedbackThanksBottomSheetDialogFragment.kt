/*
 * Shows the thank-you Compose content inside a Material bottom sheet dialog styled by its own
 * theme resource.
 */
package feedback.thankyou.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.compose.content
import com.ixdezo.android_avocado.R

class FeedbackThanksBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {}

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        AppTheme {
            // dismissAllowingStateLoss lets a tap close the sheet even after the host's state is
            // saved, where plain dismiss would throw.
            FeedbackThanksBottomSheetContent(dismiss = ::dismissAllowingStateLoss)
        }
    }
}
