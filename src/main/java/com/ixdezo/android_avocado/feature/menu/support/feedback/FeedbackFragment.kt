package com.ixdezo.android_avocado.feature.menu.support.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.theme.AppTheme

class FeedbackFragment : Hilt_FeedbackFragment() {

    private val viewModel by viewModels<FeedbackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    FeedbackScreen(
                        feedbackViewModel = viewModel,
                        onBackClick = { findNavController().popBackStack() },
                        onFocusChanged = {}
                    )
                }
            }
        }
    }
}
