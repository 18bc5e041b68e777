/*
 * A callback with a single no-argument method, onDismiss, carrying no result data.
 */
package tv.oneplusone.player.ui.mobile.settings

interface SettingsDismissListener {
    fun onDismiss()
}
