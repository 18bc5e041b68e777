/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it on demand.
 */
package com.ixdezo.android_avocado.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? {
        return activity.viewModelStore
    }
}
