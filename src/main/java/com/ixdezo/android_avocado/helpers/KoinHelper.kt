/*
 * Clears the view-model store Koin resolves with the host activity as owner; clear() drops every
 * view model in it, not only clazz.
 */
package com.ixdezo.android_avocado.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.getViewModelStore
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.clearStoreViewModel(clazz: KClass<T>) {
    getViewModelStore(
        ViewModelParameter(clazz, this, null, {
            // Throws if the fragment has no activity.
            this.activity as ViewModelStoreOwner
        }, null)
    ).clear()
}
