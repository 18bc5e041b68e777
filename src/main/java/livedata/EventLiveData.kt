package livedata

import ui.events.SingleLiveEvent

/**
 * A LiveData of one-shot events on SingleLiveEvent's mechanism: each value set reaches an observer
 * once, and an observer that subscribes later (after a rotation) does not get it again.
 */
open class EventLiveData<T> : SingleLiveEvent<T>() {

    /** Posts an event from any thread; it is delivered on the main thread. */
    fun postEvent(event: T) = postValue(event)

    /** Drops the held value, so nothing is delivered until the next event. */
    fun clear() = setValueSilently(null)
}
