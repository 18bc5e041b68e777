/*
 * Forwards a finished state to a wrapped continuation after converting it with D_2.a: Q0 resumes
 * the delegate directly, while s hands delegate.c() to DispatchHelper's cancellable resume.
 */
package coroutines.internal

import coroutines.Continuation
import kotlin.coroutines.d_2
import kotlin.coroutines.intrinsics.c
import kotlin.coroutines.jvm.internal.c_2
import kotlinx.coroutines.D_2
import kotlinx.coroutines.a_2

open class CancellableResume<res, arg : Any?>(
    context: d_2,
    @JvmField val delegate: Continuation<res>
) : a_2<arg>(context, true, true), c_2 {

    open fun onStart() {}

    final override fun m0() = true

    override fun Q0(state: Any?) {
        delegate.resumeWith(D_2.a(state, delegate))
    }

    override fun s(state: Any?) {
        DispatchHelper.resumeCancellableWith(delegate.c(), D_2.a(state, delegate))
    }

    /**
     * Null unless the delegate implements c_2.
     */
    final override val callerFrame: c_2?
        get() = delegate as? c_2
}
