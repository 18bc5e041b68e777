/*
 * Resolves drawables and colours against a view's context and turns pre-draw passes into a Flow
 * used to watch the keyboard. Each emission from onPreDrawFlow is mapped to an IME inset check,
 * and only changes in the result pass through.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixdezo.android.core.extensions.hideViewKeyboard
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun View.getThemeDrawable(@AttrRes id: Int) = ContextCompat.getDrawable(context, context.getThemeAttributeResourceId(id))

fun View.getColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

fun View.getDrawableRes(@DrawableRes id: Int) = ContextCompat.getDrawable(context, id)

fun View.isKeyboardVisible() =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

fun View.onPreDrawFlow(): Flow<Unit> {
    return callbackFlow {
        val observer = ViewTreeObserver.OnPreDrawListener {
            trySendBlocking(Unit)

            // Returning true lets the pending draw go ahead, so the listener only reports the
            // pass.
            true
        }

        viewTreeObserver.addOnPreDrawListener(observer)
        // The listener stays registered until the collector cancels, and is then removed.
        awaitClose { viewTreeObserver.removeOnPreDrawListener(observer) }
    }
}

// Re-checks keyboard visibility on every pre-draw pass.
fun View.keyboardVisibilityChanges(): Flow<Boolean> =
    onPreDrawFlow().map { isKeyboardVisible() }.distinctUntilChanged()

/**
 * Every touch event, not only the first, hides the keyboard before the click handling below.
 */
fun View.hideKeyboardOnTouch() =
    setOnTouchListener { view, event ->
        view.hideViewKeyboard()
        // Passes the lifted touch on as a click; a set click listener decides whether the touch is consumed.
        if (event.action == MotionEvent.ACTION_UP) view.performClick() else view.hasOnClickListeners()
    }

