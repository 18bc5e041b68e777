/*
 * Singleton function value that takes an int index and ignores it.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

internal object SingleSelectDialogPreviewOnIndexSelected : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
