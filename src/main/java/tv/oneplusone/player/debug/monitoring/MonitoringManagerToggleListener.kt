/*
 * A function object that takes a tick count, ignores it, and runs the manager's listener if one is
 * set.
 */
package tv.oneplusone.player.debug.monitoring

internal class MonitoringManagerToggleListener(private val manager: MonitoringManager) :
    (Long) -> Unit {

    override fun invoke(tick: Long) {
        manager.listener?.invoke()
    }
}
