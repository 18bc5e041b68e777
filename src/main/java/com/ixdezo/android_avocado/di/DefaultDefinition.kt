/*
 * Creates a PlaybackStorage with its no-argument constructor; StreamSourceDefinition later asks
 * the scope for this type.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackStorage

private object DefaultDefinition {
    fun createDefault(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PlaybackStorage = PlaybackStorage()
}
