/*
 * Adapts the activity's observeStyleConfigChanges into a one-argument function, so each
 * StyleConfig passed to invoke goes straight to that activity method.
 */
package com.ixdezo.android_avocado.feature.main

import com.ixdezo.android_avocado.config.user.style.model.StyleConfig

internal class StyleConfigHandler(private val receiver: MainActivity) : Function1<StyleConfig, Unit> {
    override fun invoke(p0: StyleConfig) {
        handleStyleConfig(p0)
    }

    private fun handleStyleConfig(p0: StyleConfig) {
        receiver.observeStyleConfigChanges(p0)
    }
}
