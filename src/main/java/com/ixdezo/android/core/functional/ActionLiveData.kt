/*
 * LiveData that delivers each value at most once: setValue raises the pending flag and the wrapped
 * observer clears it atomically, so only one observer receives the value and a later observe does
 * not replay it.
 */
package com.ixdezo.android.core.functional

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class ActionLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { t ->
            notifyPendingValue(observer, t)
        })
    }

    private fun notifyPendingValue(observer: Observer<in T>, t: T) {
        if (pending.compareAndSet(true, false)) {
            if (t == null) {
                Timber.tag("ACTION_LIVE_DATA").d("error on change value is null  value = $t")
            }
            observer.onChanged(t)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        // The flag is set before dispatch so the wrapper sees it during super.setValue.
        super.setValue(value)
    }

    /**
     * Current thread is main by default
     */
    fun setValueFromThread(fromMainThread: Boolean = true) {
        if (fromMainThread) {
            // Sends null as a bare event signal; postValue serves callers off the main thread.
            value = null
        } else {
            postValue(null)
        }
    }
}
