/*
 * Fills the controller field of DayEpgPageFragment from the activity's Hilt component.
 */
package com.ixdezo.android_avocado.di_new.manual.screens

import android.app.Activity

import com.ixdezo.android_avocado.di_new.manual.FragmentInjector
import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgPageFragment

import dagger.hilt.android.EntryPointAccessors

import kotlin.reflect.KClass

class DayEpgPageFragmentInjector(activity: Activity) : FragmentInjector<DayEpgPageFragment> {

    private val entryPoint: DayEpgPageFragmentEntryPoint =
        EntryPointAccessors.fromActivity(activity, DayEpgPageFragmentEntryPoint::class.java)

    override fun fragmentClass(): KClass<*> = DayEpgPageFragment::class

    override fun injectFragment(fragment: DayEpgPageFragment) {
        fragment.dayEpgController = entryPoint.getDayEpgController()
    }
}
