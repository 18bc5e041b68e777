/*
 * Builds an AudioController around the platform AudioManager, which it looks up through the
 * Context held in the Koin scope.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat
import audio.AudioController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AudioControllerDefinition : (Scope, ParametersHolder) -> AudioController {
    override fun invoke(scope: Scope, params: ParametersHolder): AudioController = createAudioController(scope, params)

    /**
     * The !! turns a missing AudioManager into a NullPointerException at resolution time, and
     * scope.get throws if no Context is registered.
     */
    fun createAudioController(scope: Scope, params: ParametersHolder): AudioController = AudioController(
        ContextCompat.getSystemService(
            scope.get<Context>(),
            AudioManager::class.java,
        )!!,
    )
}
