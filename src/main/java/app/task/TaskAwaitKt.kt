package app.task

import tasks.CancellationHandler
import tasks.OnCompleteListener
import executor.RemoteTask

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the task to complete, or throws [CancellationException] if the calling coroutine is
 * cancelled.
 *
 *
 * If the task finishes normally, this function returns the result of that task.
 *
 *
 * If the task fails, this function throws the exception that caused the task to fail.
 */
public suspend fun <T : Any> RemoteTask<T>.await(): T {
    // Passing no handler means cancelling the caller only stops the wait; nothing here cancels the
    // task itself.
    return awaitCancellable(null)
}

/**
 * Waits for the task to complete, unless the coroutine is cancelled.
 *
 *
 * If the coroutine is cancelled, the task will be cancelled using [cancellationHandler].
 *
 *
 * If the task finishes normally, this function returns the result of that task.
 *
 *
 * If the task fails, this function throws the exception that caused the task to fail.
 */
private suspend fun <T : Any?> RemoteTask<T>.awaitCancellable(cancellationHandler: CancellationHandler?): T {
    // A task that has already completed is unwrapped directly, so no listener is added and the
    // coroutine never suspends.
    return if (!isComplete) {
        suspendCancellableCoroutine { continuation ->
            addOnCompleteListener(
                DirectExecutor,
                object : OnCompleteListener<T> {
                    override fun onComplete(task: RemoteTask<T>) {
                        // The exception is checked before the cancelled flag, so a task that holds
                        // an exception fails rather than cancels.
                        val e: Exception? = task.getException()
                        if (e != null) {
                            continuation.resumeWithException(e)
                        } else if (task.isCanceled()) {
                            // Cancelling the continuation makes the suspended caller throw
                            // CancellationException.
                            continuation.cancel()
                        } else {
                            continuation.resume(task.getResult())
                        }
                    }
                })
            if (cancellationHandler == null) {
                return@suspendCancellableCoroutine
            }
            // Only runs when the awaiting coroutine is cancelled before the listener resumes it.
            continuation.invokeOnCancellation(handler = {
                cancellationHandler.cancel()
            })
        }
    } else {
        val e2: Exception? = getException()
        if (e2 != null) {
            throw e2
        } else if (!isCanceled()) {
            getResult()
        } else {
            throw CancellationException("Task $this was cancelled normally.")
        }
    }
}
