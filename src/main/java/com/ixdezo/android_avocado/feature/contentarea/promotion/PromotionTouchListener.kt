/*
 * Watches touches on the carousel without consuming them, stopping auto-cycling when a finger goes
 * down and restarting it on lift or cancel.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class PromotionTouchListener(
    promotionCycleListener: PromotionCycleListener
) : RecyclerView.OnItemTouchListener {

    /**
     * Held weakly so this listener does not keep the cycle listener alive; callbacks are skipped
     * once it has been collected.
     */
    private val listenerRef = WeakReference<PromotionCycleListener>(promotionCycleListener)

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        // do nothing
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                listenerRef.get()?.onStopAutoCycle()
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                listenerRef.get()?.onStartAutoCycle()
            }
        }
        // Returning false never intercepts, so the RecyclerView and its children still handle the
        // gesture.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // do nothing
    }
}
