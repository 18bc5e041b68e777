/*
 * The closed set of three outcomes that AccessStateObserver computes.
 */
package app.live

sealed class AccessState {
    object Denied : AccessState()

    object Granted : AccessState()

    object Limited : AccessState()
}
