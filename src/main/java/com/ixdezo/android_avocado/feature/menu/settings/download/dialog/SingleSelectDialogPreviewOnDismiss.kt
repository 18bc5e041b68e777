/*
 * Singleton no-argument function value that does nothing when called.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

internal object SingleSelectDialogPreviewOnDismiss : () -> Unit {
    override fun invoke() {}
}
