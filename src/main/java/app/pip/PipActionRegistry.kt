/*
 * Lets several listeners share one broadcast receiver for picture-in-picture control clicks. Each
 * registerAction call ties an entry to a lifecycle. The receiver is registered with the activity
 * only when the list goes from empty to one entry. An onDestroy observer removes the entry and
 * unregisters the receiver once the list is empty again. Incoming broadcasts fan out to every
 * entry still in the list.
 */
package app.pip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.pip.PipParamsFactory.Companion.PIP_CONTROL_INTENT
import app.pip.PipParamsFactory.Companion.PIP_CONTROL_PAUSE
import app.pip.PipParamsFactory.Companion.PIP_CONTROL_PLAY

class PipActionRegistry {

    /**
     * Entries are equal when both key and listener are equal, and hashCode uses the same two
     * fields with a null key hashing to 0.
     */
    class ActionEntry(private val key: String?, val listener: PipLifecycleListener) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionEntry) return false

            if (key != other.key) return false
            if (listener != other.listener) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key?.hashCode() ?: 0
            result = 31 * result + listener.hashCode()
            return result
        }

        override fun toString(): String {
            return "PipActionRegistryEntity(key=$key, listener=$listener)"
        }
    }

    inner class PipActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The extra key matches PIP_ACTION_KEY in PipParamsFactory; a missing extra yields -1,
            // which matches neither constant, so nothing happens.
            when (intent?.getIntExtra("pip_action", -1)) {
                // A play click calls onEnterPictureInPicture and a pause click calls
                // onExitPictureInPicture on each listener in the list.
                PIP_CONTROL_PLAY -> actions.forEach { it.listener.onEnterPictureInPicture() }
                PIP_CONTROL_PAUSE -> actions.forEach { it.listener.onExitPictureInPicture() }
            }
        }
    }

    private val actions: ArrayList<ActionEntry> = arrayListOf()
    private val actionReceiver: PipActionReceiver = PipActionReceiver()

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerReceiver(activity: Activity) {
        // From API 26 the receiver is registered with RECEIVER_NOT_EXPORTED; older levels use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.registerReceiver(
                actionReceiver,
                IntentFilter(PIP_CONTROL_INTENT),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity.registerReceiver(actionReceiver, IntentFilter(PIP_CONTROL_INTENT))
        }
    }

    private fun registerReceiverIfEmpty(activity: Activity) {
        if (actions.isEmpty()) registerReceiver(activity)
    }

    private fun unregisterReceiverIfEmpty(activity: Activity) {
        // Any exception from unregisterReceiver is swallowed, including the one Android throws for
        // a receiver that is not registered.
        if (actions.isEmpty()) try {
            activity.unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Register Picture-in-Picture mode action. Remove this action automatically after onDestroy() lifecycle.
     * @param activity context to register broadcast receiver
     * @param lifecycle of lifecycleOwner
     * @param key to determine this action if necessary
     */
    fun registerAction(
        activity: Activity,
        lifecycle: Lifecycle,
        key: String? = null,
        listener: PipLifecycleListener
    ) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removal matches on the listener alone, so the first entry with this listener is
                // removed even if its key differs.
                actions.find { it.listener == listener }?.let { actions.remove(it) }
                unregisterReceiverIfEmpty(activity)
            }
        })
        // The emptiness check runs before the add, so only the first entry into an empty list
        // triggers registration.
        registerReceiverIfEmpty(activity)
        actions.add(ActionEntry(key, listener))
    }
}
