/*
 * Exposes a container view group and an operation that hides the error.
 */
package tv.oneplusone.player.ui.mobile.error

import android.view.ViewGroup

interface ErrorViewProvider {
    fun hideError()
    val container: ViewGroup
}
