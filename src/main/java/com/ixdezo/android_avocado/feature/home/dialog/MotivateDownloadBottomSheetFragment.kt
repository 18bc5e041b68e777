/*
 * Shows a Compose-drawn bottom sheet that urges the user to download content, with adult or kids
 * artwork chosen from the user type in the fragment arguments. A button click goes to the view
 * model, which posts a NavigateToDownloadProposals action. The fragment observes that action, has
 * the view model log the click, then calls submitResult(true). Observation starts in
 * onViewCreated, after the ComposeView exists, and the popup-shown event is logged each time a
 * view is created.
 */
package com.ixdezo.android_avocado.feature.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.login.UserType

class MotivateDownloadBottomSheetFragment : Hilt_MotivateDownloadBottomSheetFragment() {

    /**
     * Lazy so the arguments are read on first use during composition, once the fragment is
     * attached, and not at construction.
     */
    private val userType by lazy { resolveUserType() }
    private val viewModel: MotivateToDownloadViewModel by viewModels()

    /**
     * With no arguments or no key this falls back to ADULT; a string that is not a UserType
     * constant makes valueOf throw. The key must match the one MotivateDownloadDialogSpec writes.
     */
    private fun resolveUserType(): UserType =
        UserType.valueOf(arguments?.getString("user_type_key") ?: "ADULT")

    /**
     * Only NavigateToDownloadProposals leads anywhere; every other action is ignored.
     */
    private fun handleAction(action: ActionEvent) {
        when (action) {
            is NavigateToDownloadProposals -> {
                viewModel.trackDownloadClick()
                submitResult(true)
            }
            else -> Unit
        }
    }

    private fun UserType.isKids(): Boolean = when (this) {
        UserType.KIDS -> true
        UserType.ADULT -> false
    }

    /**
     * Exhaustive over both UserType values, so KIDS gets the child model and ADULT the adult one;
     * a new constant makes this fail to compile.
     */
    private fun UserType.asMotivateToDownloadUiModel(): MotivateToDownloadUiModel = when (this) {
        UserType.KIDS -> MotivateToDownloadUiModel.MotivateToDownloadChildUiModel
        UserType.ADULT -> MotivateToDownloadUiModel.MotivateToDownloadAdultUiModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle instead of on window detach, so it
            // lives exactly as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    val uiModel = userType.asMotivateToDownloadUiModel()
                    MotivateDownloadBottomSheetContent(
                        modifier = Modifier,
                        uiModel = uiModel,
                        onDismiss = { dismiss() },
                        onBtnClick = { viewModel.emitDownloadAction() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; null
        // values are skipped.
        viewModel.actions.observe(viewLifecycleOwner) { action -> action?.let(::handleAction) }
        viewModel.trackPopupShown()
    }
}
