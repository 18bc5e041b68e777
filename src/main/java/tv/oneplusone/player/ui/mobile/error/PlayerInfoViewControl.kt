/*
 * Declares one operation, dismissInfo, with no arguments or result.
 */
package tv.oneplusone.player.ui.mobile.error

interface PlayerInfoViewControl {
    fun dismissInfo()
}
