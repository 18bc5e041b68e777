/*
 * Builds a ContentAreaController from three positional parameters plus a data provider, config and
 * state taken from the scope. The parameters are the lifecycle owner, a weakly held view model and
 * a first-start flag.
 */
package com.ixdezo.android_avocado.di

import androidx.lifecycle.s
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController
import contentconfig.ContentAreaConfig
import contentdata.ContentDataProvider
import contentstate.ContentAreaState
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.lang.ref.WeakReference

internal object FactoryContentAreaController : Function2<Scope, ParametersHolder, ContentAreaController> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentAreaController {
        val lifecycleOwner = params.component1() as s
        // Only the WeakReference type is checked, not its target, and the controller receives the
        // reference itself.
        val viewModel = params.component2() as WeakReference<*>
        val firstStart = params.component3() as Boolean
        val dataProvider = scope.get<ContentDataProvider>()
        val config = scope.get<ContentAreaConfig>()
        val state = scope.get<ContentAreaState>()
        // The constructor takes state before config, the reverse of the order they are fetched
        // above.
        return ContentAreaController(lifecycleOwner,
            viewModel,
            firstStart,
            dataProvider,
            state,
            config)
    }
}
