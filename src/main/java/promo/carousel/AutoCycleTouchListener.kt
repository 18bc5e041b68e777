package promo.carousel

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Intercepts touch events on the
 * [androidx.recyclerview.widget.RecyclerView] and detects when a user
 * interacts with the Promotion carousel.
 */
class AutoCycleTouchListener(promotionCycleListener: AutoCycleListener) : RecyclerView.OnItemTouchListener {

    /** Weakly held auto-cycle listener.  */
    private val cycleListener: WeakReference<AutoCycleListener> = WeakReference(promotionCycleListener)

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        // Do nothing. This should never be called.
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {

        when (event.actionMasked) {
            // A finger down pauses auto-cycling, and lifting or cancelling the gesture resumes it.
            // Calls are skipped once the listener has been collected.
            MotionEvent.ACTION_DOWN -> cycleListener.get()?.onStopAutoCycle()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> cycleListener.get()?.onStartAutoCycle()
        }

        // Returning false never claims the gesture, so the RecyclerView still scrolls normally.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing.
    }
}
