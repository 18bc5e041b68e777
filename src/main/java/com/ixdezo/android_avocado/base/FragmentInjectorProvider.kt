package com.ixdezo.android_avocado.base

import com.ixdezo.android_avocado.di_new.manual.ManualFragmentInjector

/**
 * An activity that injects its fragments by hand: BaseFragment hands itself to fragmentInjector
 * when its class carries FragmentInjection.
 */
interface FragmentInjectorProvider {
    val fragmentInjector: ManualFragmentInjector
}
