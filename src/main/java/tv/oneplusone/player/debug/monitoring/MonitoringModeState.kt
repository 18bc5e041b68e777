/*
 * Monitoring modes, each holding a private delay in milliseconds ranging from zero to one minute.
 */
package tv.oneplusone.player.debug.monitoring

enum class MonitoringModeState(private val delayMillis: Int) {

    DISABLED(0),

    TEN_SECONDS(10 * 1000),

    HALF_MINUTE(30 * 1000),

    MINUTE(60 * 1000);
}
