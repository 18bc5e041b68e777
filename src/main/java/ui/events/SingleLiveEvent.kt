/*
 * LiveData that hands each value set through setValue to observers at most once. setValue raises a
 * pending flag, and each wrapped observer passes a change on only if it can clear that flag.
 */
package ui.events

import com.ixdezo.android.data.util.logger.Logger
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T?>() {

    protected val pending = AtomicBoolean(false)

    /**
     * Emits null, either at once on the calling thread or later through postValue, which ends in
     * setValue, so the null is still marked pending.
     */
    fun update(immediate: Boolean = true) {
        if (immediate) setValue(null) else postValue(null)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Logger.info("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                // This check guards only the log call, so the observer is still called for null
                // values.
                if (value == null)
                Logger.withTag("ACTION_LIVE_DATA").debug("error on change value is null  value = $value")
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** Sets the value with nothing pending, so no observer receives it. */
    protected fun setValueSilently(t: T?) {
        pending.set(false)
        super.setValue(t)
    }
}
