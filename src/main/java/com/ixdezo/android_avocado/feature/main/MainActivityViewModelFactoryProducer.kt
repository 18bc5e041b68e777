/*
 * Lazily supplies the activity's default view model factory, reading it only when invoke is
 * called.
 */
package com.ixdezo.android_avocado.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        return activity.defaultViewModelProviderFactory
    }
}
