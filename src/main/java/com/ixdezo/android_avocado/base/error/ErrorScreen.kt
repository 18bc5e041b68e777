/*
 * Shows an error as a full-screen Compose overlay: a dimmed, tappable backdrop with a view-based
 * error layout embedded on top through AndroidView. The layout is inflated from a view binding,
 * filled by bindErrorModel and given a toolbar whose close tap reuses closeAction. Two previews
 * render the screen with a sample model.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import com.ixdezo.android_avocado.feature.auth.utils.setupToolbar
import com.ixdezo.android_avocado.util.isTablet

/**
 * Each view-taking callback receives the view that fired it; the toolbar's close passes the
 * toolbar itself to closeAction. isKids only reaches setupToolbar.
 */
@Composable
fun ErrorScreen(
    model: ErrorModel,
    errorAction: (view: View) -> Unit = { },
    closeAction: (view: View) -> Unit = { },
    centerButtonAction: (view: View) -> Unit = { },
    bottomAction: (view: View) -> Unit = { },
    backgroundAction: () -> Unit = { },
    showStartIconOnActionButton: Boolean = false,
    isKids: Boolean
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Remembered so the backdrop's clickable keeps a single interaction source across
        // recompositions.
        val source = remember { MutableInteractionSource() }
        // Dimmed backdrop; tapping it triggers backgroundAction without a ripple
        Box(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxSize()
                .clickable(indication = null, interactionSource = source) { backgroundAction() }
        )

        // On tablets the embedded view takes its own measured size and the outer Box centres it
        // over the backdrop; on phones it fills the screen.
        val modifier = if (isTablet) Modifier else Modifier.fillMaxSize()

        // The factory runs only when the view is first created and there is no update block, so a
        // different model or callbacks passed on later recompositions do not reach the inflated
        // layout.
        AndroidView(factory = { context ->
            val binding = LayoutErrorScreenBinding.inflate(LayoutInflater.from(context), null, false)
            binding.bindErrorModel(
                model,
                errorAction,
                closeAction = closeAction,
                centerButtonAction = centerButtonAction,
                bottomAction = bottomAction,
                showStartIconOnActionButton = showStartIconOnActionButton
            )
            binding.authToolbar.toolbar.setupToolbar(isKids) { closeAction(binding.authToolbar.toolbar) }
            binding.authToolbar.toolbar.setVisible()
            binding.root
        }, modifier = modifier)
    }
}

/**
 * Sample model with a default logo, title, action label and a phone-number bottom text; isKids
 * false gives the regular toolbar setup.
 */
@Preview
@Composable
fun PreviewErrorScreenPhone() {
    ErrorScreen(
        model = ErrorModel(
            ErrorLogo.ErrorViewLogo.defaultLogo,
            AlignmentText("Error test descricription"),
            false,
            errorAction = "ActionButton",
            errorTitle = "ErrorTitle",
            bottomText = BottomTextType.Phone("+380930000000")
        ),
        isKids = false
    )
}

/**
 * Uses the same model as the phone preview; the tablet or phone sizing comes from isTablet, not
 * from this preview's name.
 */
@Preview
@Composable
fun PreviewErrorScreenTablet() {
    ErrorScreen(
        model = ErrorModel(
            ErrorLogo.ErrorViewLogo.defaultLogo,
            AlignmentText("Error test descricription"),
            false,
            errorAction = "ActionButton",
            errorTitle = "ErrorTitle",
            bottomText = BottomTextType.Phone("+380930000000")
        ),
        isKids = false
    )
}
