/*
 * Holds an optional no-argument callback, settable within the module, that the toggle listener
 * runs.
 */
package tv.oneplusone.player.debug.monitoring

class MonitoringManager {
    internal var listener: (() -> Unit)? = null
}
