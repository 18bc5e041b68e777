/*
 * Shows the Shorts onboarding as a bottom sheet whose content is drawn with Compose inside the app
 * theme. The sheet opens fully expanded and can be dragged or swiped away. Each resume reports it
 * as shown through the view model, and the button hands a true result to the base class through
 * submitResult.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.config.remote.AppRemoteConfig
import app.theme.AppTheme
import app.validation.Validatable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.compose.content
import com.ixdezo.android_avocado.R
import javax.inject.Inject

internal class ShortsOnboardingBottomSheetDialogFragment : ShortsOnboardingDialogBase() {
    companion object {}

    override fun getTheme(): Int = R.style.Theme_Feedback_Shorts_Onboarding_BottomSheet

    @Inject
    lateinit var config: AppRemoteConfig

    @Inject
    lateinit var deviceConfig: Validatable

    private val viewModel by viewModels<ShortsOnboardingBottomSheetViewModel>()

    /**
     * The cast requires the base dialog to be a BottomSheetDialog. STATE_EXPANDED opens it at full
     * height rather than at the peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).also { dialog ->
        (dialog as BottomSheetDialog).run {
            behavior.isDraggable = true
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the view model is told again whenever the sheet returns to the
        // foreground.
        viewModel.recordShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        AppTheme {
            ShortsOnboardingBottomSheetDialog(
                isLoading = deviceConfig.isValid(),
                imageUrl = config.getFeatureShortsConfig().shortsOnboardingImageUrl.orEmpty(),
                onButtonClick = {
                    submitResult(true)
                }
            )
        }
    }
}
