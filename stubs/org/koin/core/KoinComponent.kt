// Stands in for Koin 2's org.koin.core.KoinComponent and org.koin.core.inject, which Koin 3 (in the
// build) moved to org.koin.core.component: both hand on to the served Koin.
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.inject as componentInject

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = componentInject(qualifier, parameters = parameters)
