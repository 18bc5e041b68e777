/*
 * Property delegate for a fragment's TabLayoutMediator that detaches and forgets the mediator
 * whenever the fragment's view is destroyed. When the fragment is created it starts observing the
 * view lifecycle owner LiveData. For each new view it registers a destroy observer that detaches
 * and clears the current mediator. Reads return null after the view is gone until a new mediator
 * is assigned.
 */
package com.ixdezo.android_avocado.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class AutoClearedDetachValue(val fragment: Fragment) :
    ReadWriteProperty<Fragment, TabLayoutMediator?> {

    /**
     * Shared by every view observer, so a destroy event detaches whichever mediator is stored at
     * that time.
     */
    private var mediator: TabLayoutMediator? = null

    init {
        // Listen to the fragment's lifecycle,
        // and detach the mediator when the view is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Uses the fragment, not its view, as the LiveData owner, so this keeps firing for
                // each recreated view while the fragment lives.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    // Respond to the view lifecycle's events,
                    // and detach the mediator when the view is destroyed
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            Timber.d("AutoCleared: tabLayoutDetach")
                            // The safe call skips the detach when no mediator was assigned for
                            // this view.
                            mediator?.detach()
                            mediator = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): TabLayoutMediator? {
        return mediator
    }

    /**
     * Assigning a new mediator does not detach the old one; only the view's destroy event
     * detaches.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: TabLayoutMediator?) {
        this.mediator = value
    }
}
