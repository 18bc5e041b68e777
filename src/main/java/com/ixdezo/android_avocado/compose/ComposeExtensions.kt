/*
 * Compose helpers: a ripple-free click modifier, a modifier that drops focus once the soft
 * keyboard closes, keyboard-visibility detection from the window's visible frame, and a state-flow
 * update shortcut. The focus modifier tracks focus through onFocusChanged. Only while focused does
 * it observe the keyboard state produced by rememberIsKeyboardOpen, which re-reads isKeyboardOpen
 * on each global layout.
 */
package com.ixdezo.android_avocado.compose

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("ClickableViewAccessibility")
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed {
        // A null indication suppresses the ripple, and the interaction source is remembered so it
        // survives recomposition.
        clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            onClick.invoke()
        }
    }

/**
 * Clears the focus of the currently focused element when the keyboard is dismissed.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier =
    composed {
        var isFocused by remember { mutableStateOf(false) }
        var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
        // Because these calls sit inside the branch, losing focus removes them from composition,
        // which disposes the global layout listener.
        if (isFocused) {
            val isKeyboardOpenState: State<Boolean> = rememberIsKeyboardOpen()
            val focusManager: FocusManager = LocalFocusManager.current
            val isKeyboardOpen by isKeyboardOpenState
            LaunchedEffect(isKeyboardOpen) {
                if (isKeyboardOpen) {
                    keyboardAppearedSinceLastFocused = true
                } else if (keyboardAppearedSinceLastFocused) {
                    focusManager.clearFocus()
                }
            }
        }
        this.onFocusChanged {
            if (isFocused != it.isFocused) {
                isFocused = it.isFocused
                if (isFocused) {
                    keyboardAppearedSinceLastFocused = false
                }
            }
        }
    }

@Composable
fun rememberIsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current
    return produceState(initialValue = view.isKeyboardOpen()) {
        val viewTreeObserver = view.viewTreeObserver
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            value = view.isKeyboardOpen()
        }

        viewTreeObserver.addOnGlobalLayoutListener(observer)
        awaitDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(observer)
        }
    }
}

fun View.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getWindowVisibleDisplayFrame(visibleBounds)
    // Example: a root height of 2000 and a visible bottom of 1200 give a difference of 800, above
    // the 300 margin, so the keyboard counts as open.
    val heightDiff = rootView.height - visibleBounds.bottom
    val marginOfError = rootView.height * 0.15
    return heightDiff > marginOfError
}

fun <UiState> MutableStateFlow<UiState>.updateStateFlow(update: UiState.() -> UiState) {
    // The lambda receives the current value as its receiver, and its result becomes the new value.
    this.value = update.invoke(value)
}
