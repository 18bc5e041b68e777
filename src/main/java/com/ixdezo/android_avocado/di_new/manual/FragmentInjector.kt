/*
 * Pairs one fragment class with the routine that writes that fragment's dependencies into its
 * fields.
 */
package com.ixdezo.android_avocado.di_new.manual

import androidx.fragment.app.Fragment

import kotlin.reflect.KClass

interface FragmentInjector<D : Fragment> {
    fun fragmentClass(): KClass<*>

    fun injectFragment(fragment: D)
}
