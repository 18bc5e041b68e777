/*
 * Runs a suspend block at once on the calling thread, with no dispatcher, and routes its outcome
 * either to a completion continuation or back to the caller. startCoroutineUndispatched hands
 * every finished outcome to completion. The two run functions return a value or
 * COROUTINE_SUSPENDED after passing the result through cancellable.tryResume. They differ only
 * when the resulting state holds this coroutine's own timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.undispatched

import coroutines.internal.CancellableResume
import coroutines.internal.restoreThreadContext
import coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.A0_2
import kotlinx.coroutines.C_2
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

/** Запускает block в неперехваченном режиме и передаёт результат в completion. */
fun startCoroutineUndispatched(
    block: suspend Any?.() -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>,
) {
    // Every later resume goes through probeCompletion, so debug probes see this coroutine's
    // creation and its end.
    val probeCompletion = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = probeCompletion.context

        // The context is set only for the block's synchronous part and restored in finally, even
        // when the block throws.
        val oldState = updateThreadContext(context, null)

        try {
            probeCoroutineResumed(probeCompletion)
            block.startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // A DispatchException is unwrapped, so completion receives its cause.
        val t = if (e is DispatchException) e.cause else e
        probeCompletion.resumeWith(Result.failure(t))
        return
    }

    // COROUTINE_SUSPENDED means the block resumes completion itself later.
    if (result !== COROUTINE_SUSPENDED) {
        probeCompletion.resumeWith(Result.success(result))
    }
}

/** Выполняет block без диспетчеризации и возвращает его результат либо COROUTINE_SUSPENDED. */
fun runUndispatchedOrReturn(
    cancellable: CancellableResume<Any?>,
    receiver: Any?,
    block: suspend Any?.() -> Any?,
): Any? {
    var result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, cancellable)
    } catch (e: Throwable) {
        // A throwable from block is wrapped in C_2 rather than thrown, so it also passes through
        // tryResume.
        C_2(e)
    }

    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val atomicReqState = cancellable.tryResume(result)
    // When tryResume returns A0_2.b, the caller gets COROUTINE_SUSPENDED, as on the suspended
    // path.
    if (atomicReqState === A0_2.b) {
        return COROUTINE_SUSPENDED
    }

    cancellable.onStart()
    if (atomicReqState is C_2) {
        throw atomicReqState.a
    } else {
        return A0_2.h(atomicReqState)
    }
}

/**
 * То же, что runUndispatchedOrReturn, но собственный таймаут этой корутины не пробрасывается:
 * вместо него возвращается результат block (или бросается его исключение).
 */
fun runUndispatchedWithTimeout(
    cancellable: CancellableResume<Any?>,
    receiver: Any?,
    block: suspend Any?.() -> Any?,
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, cancellable)
    } catch (e: Throwable) {
        C_2(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val atomicReqState = cancellable.tryResume(result)
    if (atomicReqState === A0_2.b) {
        return COROUTINE_SUSPENDED
    }

    cancellable.onStart()
    if (atomicReqState is C_2) {
        val suspendedThrowableException = atomicReqState.a
        // Example: block returned 42, but the state holds a TimeoutCancellationException whose a
        // is this cancellable, so 42 is returned. A timeout whose a is another object is rethrown.
        if (suspendedThrowableException is TimeoutCancellationException && suspendedThrowableException.a === cancellable) {
            if (result is C_2) {
                throw result.a
            } else {
                return result
            }
        }

        throw suspendedThrowableException
    } else {
        return A0_2.h(atomicReqState)
    }
}
