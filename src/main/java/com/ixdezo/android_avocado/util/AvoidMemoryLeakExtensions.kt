/*
 * Attaches tab listeners, page-change callbacks and pager adapters and ties each one to a
 * Lifecycle so it is detached at ON_DESTROY. Each auto-remove helper attaches right away, then
 * adds a one-shot DefaultLifecycleObserver. In onDestroy that observer undoes the attachment, logs
 * it with Timber and removes itself. Two helpers clear a RecyclerView adapter and wrap a fragment
 * in AutoClearedDetachValue.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

fun TabLayout.autoRemoveTabListener(
    listener: TabLayout.OnTabSelectedListener, lifecycle: Lifecycle
) {
    addOnTabSelectedListener(listener)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeOnTabSelectedListener(listener)
            Timber.d("AutoRemove: $listener")
            // The observer unregisters itself after running, so the lifecycle stops holding the
            // observer and, through it, the listener and the view.
            lifecycle.removeObserver(this)
        }
    })
}

fun Fragment.autoClearedDetachValue(): AutoClearedDetachValue {
    return AutoClearedDetachValue(this)
}

/**
 * If no RecyclerView has this id, the safe call makes this do nothing. Passing true to swapAdapter
 * also removes and recycles the existing item views.
 */
fun View.clearRecyclerView(viewId: Int) {
    val view = findViewById<RecyclerView>(viewId)
    view?.swapAdapter(null, true)
}

fun ViewPager2.autoRemovePageChangeCallback(
    listener: ViewPager2.OnPageChangeCallback, lifecycle: Lifecycle
) {
    registerOnPageChangeCallback(listener)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            unregisterOnPageChangeCallback(listener)
            Timber.d("AutoRemove:  $listener")
            lifecycle.removeObserver(this)
        }
    })
}

/**
 * The adapter is set immediately, replacing any previous one, and set back to null on destroy so
 * the pager no longer holds the FragmentStateAdapter.
 */
fun ViewPager2.autoRemovePagerAdapter(adapter: FragmentStateAdapter, lifecycle: Lifecycle) {
    this.adapter = adapter
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@autoRemovePagerAdapter.adapter = null
            Timber.d("AutoRemove: $adapter")
            lifecycle.removeObserver(this)
        }
    })
}
