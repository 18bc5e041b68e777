/*
 * Click handler that forwards each invocation to the supplied onNegative callback.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

internal class SingleSelectNegativeClick(
    private val onNegative: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNegative()
    }
}
