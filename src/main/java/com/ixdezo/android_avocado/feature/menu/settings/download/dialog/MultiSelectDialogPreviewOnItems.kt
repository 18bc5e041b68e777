/*
 * Singleton function value taking a list of ints; invoking it does nothing.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

internal object MultiSelectDialogPreviewOnItems : (List<Int>) -> Unit {
    override fun invoke(p1: List<Int>) {}
}
