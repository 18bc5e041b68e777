/*
 * Records throwables only after enable() has been called, first adding the reporting object to a
 * weak-keyed set. recordCrash then calls reportOnMainThread, which posts nothing because isEnabled
 * returns false. If it did post, the runnable would wrap the throwable and record it again with
 * itself as the reporter.
 */
package app.fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.e_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.a_2
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Weak keys let marked objects be garbage collected.
     */
    private val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    private var enabled = false

    // Rethrowing reported crashes on the main thread is switched off.
    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun recordCrash(t: Throwable?, o: Any) {
        // Before enable(), every call returns here, so nothing is marked and neither later step
        // runs.
        if (!enabled) return
        reportedObjects.add(o)
        // Only when e_2.q() holds is the throwable passed to a_2.c and saved as FensaTix
        // instrument data.
        if (e_2.q()) {
            a_2.c(t)
            InstrumentData.a_2.b(t, InstrumentData.Type.FensaTix).g()
        }
        reportOnMainThread(t)
    }

    @JvmStatic
    fun reportOnMainThread(t: Throwable?) {
        if (isEnabled()) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    if (isReported(this)) return
                    try {
                        // The throw wraps t as the cause of a new RuntimeException, and that
                        // wrapper is what gets recorded.
                        throw RuntimeException(t)
                    } catch (e: Throwable) {
                        recordCrash(e, this)
                    }
                }
            })
        }
    }
}
