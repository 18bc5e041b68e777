/*
 * Builds a ContentAreaPagedController from three positional parameters: lifecycle owner, weak view
 * model reference and first-start flag. Its last three arguments are resolved from the scope by
 * constructor parameter type.
 */
package com.ixdezo.android_avocado.di

import androidx.lifecycle.s
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.lang.ref.WeakReference

internal object FactoryContentAreaPagedController :
    Function2<Scope, ParametersHolder, ContentAreaPagedController> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentAreaPagedController {
        val lifecycleOwner = params.component1() as s
        val viewModel = params.component2() as WeakReference<*>
        val firstStart = params.component3() as Boolean
        // The untyped scope.get() calls are resolved by the constructor signature, so each of
        // those types needs one matching definition.
        return ContentAreaPagedController(lifecycleOwner,
            viewModel,
            firstStart,
            scope.get(),
            scope.get(),
            scope.get())
    }
}
