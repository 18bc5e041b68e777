/*
 * Shows an error screen in Compose: a half-transparent black backdrop fills the screen and calls
 * onClose when tapped, with no ripple, and a view-based error layout is centered above it. The
 * layout is inflated in the AndroidView factory, filled from the model and callbacks by bind,
 * given a back toolbar, and made visible. There is no update block, so the factory runs only when
 * the view is first created and later changes to model or flags do not reach the view.
 */
package com.ixdezo.android_avocado.base.error

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdezo.android_avocado.util.isTablet
import app.ui.binding.ErrorContainerBinding
import app.ui.ext.show
import widget.setupBackToolbar

/**
 * Every callback defaults to a no-op and both flags default to false.
 */
@Composable
fun ErrorScreen(
    model: ErrorModel,
    onCallToAction: (View) -> Unit = {},
    onToolbarBack: (View) -> Unit = {},
    onSecondaryAction: (View) -> Unit = {},
    onCenterTextClick: (View) -> Unit = {},
    onClose: () -> Unit = {},
    actionVisible: Boolean = false,
    showBackButton: Boolean = false
) {
    // The backdrop comes first, so the error view is drawn on top of it and receives touches
    // within its own bounds.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Dimmed backdrop; tapping it closes the screen
        Box(
            Modifier
                .background(color = Color.Black.copy(alpha = 0.5f))
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClose() }
                )
        )
        // The layout is inflated without a parent because AndroidView attaches the root itself; on
        // tablets the view keeps its own size, leaving backdrop around it that can be tapped,
        // while on other devices it fills the screen.
        AndroidView(
            factory = { context ->
                val binding = ErrorContainerBinding.inflate(LayoutInflater.from(context), null, false)
                bind(
                    binding = binding,
                    model = model,
                    onCallToAction = onCallToAction,
                    onSecondaryAction = onSecondaryAction,
                    onToolbarBack = onToolbarBack,
                    onCenterTextClick = onCenterTextClick,
                    actionVisible = actionVisible
                )
                setupBackToolbar(binding.toolbarLayout.toolbarView, showBackButton) {
                    // The callback receives the toolbar view itself as its View argument.
                    onToolbarBack(binding.toolbarLayout.toolbarView)
                }
                binding.toolbarLayout.toolbarView.show()

                binding.root
            },
            modifier = if (isTablet()) Modifier else Modifier.fillMaxSize()
        )
    }
}
