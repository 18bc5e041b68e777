/*
 * A function object that does nothing when invoked, usable wherever () -> Unit is expected.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

object PreviewNoopAction : () -> Unit {
    override fun invoke() = Unit
}
