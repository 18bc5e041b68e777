/*
 * Delivers taps on the PiP window's play and pause buttons to registered listeners. One broadcast
 * receiver serves all of them. It is registered with the activity when the first listener is
 * added, and unregistered once the list empties after a lifecycle's ON_DESTROY removes its
 * listener. The broadcasts come from PipParamsProvider's pending intents, whose integer extra
 * picks the action.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@StabilityInferred(parameters = 0)
class PipActionManager {
    private val registeredEntities = mutableListOf<PipActionRegistryEntity>()

    private val pipActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra yields null or -1, which matches no branch, so no
            // listener is called.
            val actionId = intent?.getIntExtra("pip_action", -1)
            // 1 - play, 2 - pause (set by PipParamsProvider)
            when (actionId) {
                1 -> registeredEntities.forEach { it.listener.onPlayRequested() }
                2 -> registeredEntities.forEach { it.listener.onPauseRequested() }
            }
        }
    }

    private fun registerReceiver(activity: Activity) {
        // On API 26+ the receiver is not exported, so other apps cannot send to it;
        // PipParamsProvider targets its intents at this package.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            activity.registerReceiver(
                pipActionReceiver,
                IntentFilter("com.kyivstar.tv.mobile.pip_control_clicked"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity.registerReceiver(pipActionReceiver, IntentFilter("com.kyivstar.tv.mobile.pip_control_clicked"))
        }
    }

    private fun registerReceiverIfFirst(activity: Activity) {
        if (registeredEntities.isEmpty()) {
            registerReceiver(activity)
        }
    }

    private fun unregisterReceiver(activity: Activity) {
        if (registeredEntities.isEmpty()) {
            try {
                activity.unregisterReceiver(pipActionReceiver)
            } catch (e: Exception) {
                // receiver may be not registered
            }
        }
    }

    fun registerListener(
        activity: Activity,
        lifecycle: Lifecycle,
        key: String? = null,
        listener: PipActionListener
    ) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Looks up by listener equality and removes only the first match, then drops the
                // receiver if nothing is left.
                val entity = registeredEntities.find { it.listener == listener }
                entity?.let { registeredEntities.remove(it) }
                unregisterReceiver(activity)
            }
        })
        // Must run before the add below, since it registers only while the list is still empty.
        registerReceiverIfFirst(activity)
        registeredEntities.add(PipActionRegistryEntity(key = key, listener = listener))
    }

    @StabilityInferred(parameters = 0)
    data class PipActionRegistryEntity(val key: String?, val listener: PipActionListener)
}
