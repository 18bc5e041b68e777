/*
 * Shows a PopupWindow of the given size at a position and gravity chosen by a strategy from the
 * popup and anchor views, then dismisses it after delay milliseconds. A failure to show is
 * recorded to Crashlytics, and the dismissal is still scheduled.
 */
package com.ixdezo.android_avocado.base.snackbar

import android.view.View
import android.widget.PopupWindow
import app.layout.StrategyFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnchorableSnackBar {

    fun createPopup(
        anchorView: View,
        popupView: View,
        anchorStrategy: StrategyFactory,
        delay: Long,
        width: Int,
        height: Int,
        isTouchable: Boolean = false
    ): PopupWindow {
        val popupWindow = PopupWindow(popupView, width, height)
        // Adding EXACTLY to the size builds an exact MeasureSpec for sizes that fit in the spec's
        // size bits. It runs before resolveStrategy, so popupView already has a measured size when
        // the strategy gets it.
        popupView.measure(
            width + View.MeasureSpec.EXACTLY, height + View.MeasureSpec.EXACTLY
        )
        val strategy = anchorStrategy.resolveStrategy(popupView, anchorView)
        val x = strategy.x
        val y = strategy.y
        val gravity = strategy.gravity
        // Defaults to false, so the popup ignores touches unless the caller asks otherwise.
        popupWindow.isTouchable = isTouchable

        try {
            popupWindow.showAtLocation(anchorView, gravity, x, y)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Waits off the main thread, then dismisses the popup on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            delay(delay)
            launch(Dispatchers.Main) {
                try {
                    // Exceptions from dismiss, for example if the window was never shown, are
                    // swallowed.
                    popupWindow.dismiss()
                } catch (ignored: Exception) {
                }
            }.join()
        }
        return popupWindow
    }
}
