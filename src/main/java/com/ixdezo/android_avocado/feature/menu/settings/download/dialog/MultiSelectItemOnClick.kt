/*
 * Singleton no-argument function value whose invocation has no effect.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

internal object MultiSelectItemOnClick : () -> Unit {
    override fun invoke() {}
}
