package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData of one-shot events: each value set reaches an observer once, and an observer that
 * subscribes later (after a rotation) does not get it again.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Posts an event from any thread; it is delivered on the main thread. */
    fun postEvent(event: T) = postValue(event)

    /** Drops the held value, so nothing is delivered until the next event. */
    fun clear() {
        pending.set(false)
        super.setValue(null)
    }
}
