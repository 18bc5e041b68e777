// Stands in for Koin 2's org.koin.core.parameter.DefinitionParameters, which Koin 3 (in the build)
// renamed ParametersHolder: the Koin-2 definitions of the app take it, destructured the same way.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
