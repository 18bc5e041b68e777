/*
 * Binds listeners, callbacks and a pager adapter to a Lifecycle. Each helper attaches at once,
 * then adds a DefaultLifecycleObserver whose onDestroy undoes the attachment, logs it and
 * unregisters itself. autoClearedTabLayout only constructs the delegate for the calling fragment.
 * resetRecyclerView detaches a RecyclerView's adapter.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import logging.Logger

/**
 * Adds the listener now and removes it when the given lifecycle is destroyed. The observer then
 * removes itself.
 */
fun TabLayout.addTabListener(listener: TabLayout.OnTabSelectedListener, lifecycle: Lifecycle) {
    addOnTabSelectedListener(listener)
    val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            removeOnTabSelectedListener(listener)
            Logger.log("AutoRemove: $listener")
            lifecycle.removeObserver(this)
        }
    }
    // The listener is already active at this point; the observer only governs when it is removed.
    lifecycle.addObserver(lifecycleObserver)
}

fun Fragment.autoClearedTabLayout(): AutoClearedTabLayoutDelegate {
    return AutoClearedTabLayoutDelegate(this)
}

fun View.resetRecyclerView(recyclerViewId: Int) {
    // swapAdapter with true recycles the views currently shown. If no view with that id exists,
    // the safe call makes this a no-op.
    findViewById<RecyclerView>(recyclerViewId)?.swapAdapter(null, true)
}

fun ViewPager2.addPageChangeCallback(listener: ViewPager2.OnPageChangeCallback, lifecycle: Lifecycle) {
    registerOnPageChangeCallback(listener)

    val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            unregisterOnPageChangeCallback(listener)
            Logger.log("AutoRemove:  $listener")
            lifecycle.removeObserver(this)
        }
    }
    // Same pattern as addTabListener: the callback is registered first, and the observer only
    // removes it on destroy.
    lifecycle.addObserver(lifecycleObserver)
}

fun ViewPager2.bindPagerAdapter(adapter: RecyclerView.Adapter<*>, lifecycle: Lifecycle) {
    this.adapter = adapter

    val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            // Clearing the property makes ViewPager2 drop its adapter reference. The log line
            // below prints the captured parameter, because the parameter shadows the property that
            // is now null.
            this@bindPagerAdapter.adapter = null
            Logger.log("AutoRemove: $adapter")
            lifecycle.removeObserver(this)
        }
    }
    lifecycle.addObserver(lifecycleObserver)
}
