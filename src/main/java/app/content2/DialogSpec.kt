package app.content2

import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred
import policy.CanShowPolicy
import tv.oneplusone.core.navigation.mobile.NavigationScreenTag
import tv.oneplusone.modal.api.DialogPriority

/**
 * One dialog of the queue: which destination shows it, with which arguments, when it may show,
 * and the result its caller waits for.
 */
abstract class DialogSpec {
    /** The dialog's key; the queue holds one dialog per key. */
    abstract val tag: String

    /** The navigation destination that shows the dialog. */
    abstract val destinationId: Int

    open val arguments: Bundle? = null

    open val priority: DialogPriority = DialogPriority.NORMAL

    /** All must allow the dialog before it shows. */
    open val policies: List<CanShowPolicy> = emptyList()

    /** Screens the dialog may show on; empty allows every screen. */
    open val allowedScreens: Set<NavigationScreenTag> = emptySet()

    /** How long after the last screen change the dialog waits before it shows. */
    open val delayMillis: Long = 0L

    open val content: DialogContent = DialogContent.Plain

    val specId: String
        get() = tag

    private val result = CompletableDeferred<Any?>()

    suspend fun awaitResult(): Any? = result.await()

    /** Completes the caller's wait; later calls are ignored. */
    fun complete(value: Any?) {
        result.complete(value)
    }

    fun onSubmit(value: Any?) = complete(value)
}
