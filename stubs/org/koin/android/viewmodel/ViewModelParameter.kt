// Stands in for Koin 2's org.koin.android.viewmodel.ViewModelParameter and getViewModelStore (Koin 3,
// in the build, has neither): the store a view model of the owner lives in, or that of the owner
// `from` gives.
package org.koin.android.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelParameter<T : Any>(
    val clazz: KClass<T>,
    val owner: LifecycleOwner,
    val qualifier: Qualifier? = null,
    val from: (() -> ViewModelStoreOwner)? = null,
    val parameters: ParametersDefinition? = null,
)

fun <T : Any> LifecycleOwner.getViewModelStore(parameters: ViewModelParameter<T>): ViewModelStore =
    (parameters.from?.invoke() ?: parameters.owner as ViewModelStoreOwner).viewModelStore
