/*
 * Sizes the recycler view to the sum of its attached children's heights. Each attached child gets
 * a layout listener that records its height under an identity key, and detaching removes both the
 * listener and the recorded height. Every change recomputes the total and posts a delayed runnable
 * that writes it into the layout params, cancelling any earlier pending post. Pending work is also
 * cancelled when the view leaves the window.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AutoHeightEpoxyRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : AvocadedEpoxyRecyclerView(context, attrs) {
    private val listenersByChild = mutableMapOf<Int, ChildHeightListener>()
    private val childHeights = mutableMapOf<Int, Int>()
    private val heightUpdater = HeightUpdateRunnable()

    /**
     * Keys by object identity, so views that are equal but distinct get separate entries.
     */
    private fun getChildKey(view: View): Int = System.identityHashCode(view)

    private fun onChildHeightChanged(childKey: Int, height: Int) {
        childHeights[childKey] = height
        scheduleHeightUpdate()
    }

    // Resizes the view to the total height of its attached children after a short delay.
    private fun scheduleHeightUpdate() {
        // Cancels first so only the latest total is applied; if the total already matches the
        // current height, nothing is reposted.
        removeCallbacks(heightUpdater)
        val newHeight = childHeights.values.sum()
        if (newHeight != height) {
            heightUpdater.pendingHeight = newHeight
            // Evaluates to 1000 ms.
            postDelayed(heightUpdater, 1000_000.0.div(1000).toLong())
        }
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        val listener = ChildHeightListener(getChildKey(child)) { childKey, childHeight ->
            onChildHeightChanged(childKey, childHeight)
        }
        listenersByChild[getChildKey(child)] = listener
        child.addOnLayoutChangeListener(listener)
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        val listener = listenersByChild[getChildKey(child)]
        if (listener != null) {
            child.removeOnLayoutChangeListener(listener)
            listenersByChild.remove(getChildKey(child))
        }
        childHeights.remove(getChildKey(child))
        scheduleHeightUpdate()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(heightUpdater)
        super.onDetachedFromWindow()
    }

    inner class ChildHeightListener(
        private val childKey: Int,
        private val heightCallback: (childKey: Int, childHeight: Int) -> Unit
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            // Skips only when the layout height is unchanged and already recorded; a child's first
            // layout has no recorded entry, so it always reports.
            if (oldHeight == newHeight && childHeights[childKey] == newHeight) return
            heightCallback(childKey, newHeight)
        }
    }

    inner class HeightUpdateRunnable : Runnable {
        var pendingHeight: Int? = null

        override fun run() {
            if (!isAttachedToWindow) return
            val heightVal = pendingHeight ?: return

            layoutParams.height = heightVal
            // Reassigning the params makes the view apply the new height.
            layoutParams = layoutParams
        }
    }
}
