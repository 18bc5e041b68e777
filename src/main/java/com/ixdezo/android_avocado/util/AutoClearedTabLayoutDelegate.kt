/*
 * Keeps one TabLayoutMediator reference that is tied to the fragment's view lifecycle instead of
 * the fragment's own lifecycle. When the fragment is created, the delegate watches
 * viewLifecycleOwnerLiveData and attaches a TabLayoutDetachObserver to every new view lifecycle.
 * getValue, setValue and that observer all read and write the same private field. So a mediator
 * stored for one view is detached and forgotten when that view is destroyed, while the delegate
 * lives on for the next view.
 */
package com.ixdezo.android_avocado.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import logging.Logger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a TabLayoutMediator only while the fragment's view exists. It is cleared on each view's destroy.
 */
class AutoClearedTabLayoutDelegate(val fragment: Fragment) :
    ReadWriteProperty<Fragment, TabLayoutMediator?> {

    private var tabLayout: TabLayoutMediator? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner, so this keeps working across view
                // recreations; the safe call skips the null emitted when a view goes away.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(TabLayoutDetachObserver(delegate = this@AutoClearedTabLayoutDelegate))
                })
            }
        })
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): TabLayoutMediator? {
        return tabLayout
    }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: TabLayoutMediator?
    ) {
        tabLayout = value
    }

    /**
     * One instance per view lifecycle; it reaches the delegate's private field because it is
     * nested inside the delegate class.
     */
    private class TabLayoutDetachObserver(
        private val delegate: AutoClearedTabLayoutDelegate
    ) : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            Logger.log("AutoCleared: tabLayoutDetach")
            // Detaches the mediator before dropping the reference. getValue returns null until something sets
            // it again.
            delegate.tabLayout?.detach()
            delegate.tabLayout = null
        }
    }
}
