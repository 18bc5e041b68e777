/*
 * Adds a name and priority to the lifecycle hooks, plus name-prefixed debug logging.
 */
package tv.oneplusone.player.core.refactor.plugin

import timber.log.Timber

interface Plugin : PlayerPluginLifecycle {
    val name: String
    val priority: Int

    fun log(msg: String) {
        Timber.d("$name : $msg")
    }
}
