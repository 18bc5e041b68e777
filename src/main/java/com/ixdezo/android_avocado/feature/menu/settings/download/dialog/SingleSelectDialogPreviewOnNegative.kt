/*
 * Singleton no-argument function value; calling it has no effect.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

internal object SingleSelectDialogPreviewOnNegative : () -> Unit {
    override fun invoke() {}
}
