/*
 * Combines LiveData sources through MediatorLiveData, and adds a one-shot observer and a
 * thread-aware setter. In the combine functions, a side that has not emitted yet reaches the
 * mapper as null. Mediator sources are only active while the returned LiveData has an active
 * observer.
 */
package com.ixdezo.android_avocado.util

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

/**
 * Every emission from either source rebuilds the pair and reruns mapFunction. For example, if the
 * first source emits 1, the mapper gets (1, null), and when the second then emits 2 it gets (1,
 * 2).
 */
fun <T : Any> LiveData<T>.combineLatest(liveData: LiveData<T>, mapFunction: (T?, T?) -> T): LiveData<T> {
    val liveDataOldValue = MediatorLiveData<Pair<T?, T?>>()

    // The setters read the current pair so the other side's last value is kept.
    liveDataOldValue.addSource(this) { value -> setFirstValue(liveDataOldValue, value) }
    liveDataOldValue.addSource(liveData) { value -> setSecondValue(liveDataOldValue, value) }

    return liveDataOldValue.map { mapper -> mapFunction.invokeMapper(mapper) }
}

/**
 * The two-source form for sources of different types, with the same null rule.
 */
@JvmName("combineLatestOf")
fun <A, B, R> combineLatest(first: LiveData<A>, second: LiveData<B>, mapFunction: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var firstValue: A? = null
    var secondValue: B? = null
    // The local vars, captured by both observers, hold each side's latest value.
    result.addSource(first) { value ->
        firstValue = value
        result.value = mapFunction(firstValue, secondValue)
    }
    result.addSource(second) { value ->
        secondValue = value
        result.value = mapFunction(firstValue, secondValue)
    }
    return result
}

private fun <T : Any> setFirstValue(liveData: MediatorLiveData<Pair<T?, T?>>, value: T?) {
    val current = liveData.value
    liveData.value = Pair(value, current?.second)
}

private fun <T : Any> setSecondValue(liveData: MediatorLiveData<Pair<T?, T?>>, value: T?) {
    val current = liveData.value
    liveData.value = Pair(current?.first, value)
}

private fun <T : Any> ((T?, T?) -> T).invokeMapper(mapper: Pair<T?, T?>): T = invoke(mapper.first, mapper.second)

/**
 * Null values are skipped, so the observer stays registered until the first non-null value.
 * Because observeForever is not tied to a lifecycle, a source that never emits non-null keeps it
 * registered.
 */
fun <T> LiveData<T>.observeOnce(action: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            value?.let {
                action.invoke(it)
                removeObserver(this)
            }
        }
    })
}

fun <T> MutableLiveData<T>.setValueSafely(new: T) {
    // On the main thread the value is set synchronously. From other threads postValue is
    // asynchronous, and several posts made before the main thread runs deliver only the last one.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        value = new
    } else {
        postValue(new)
    }
}

/**
 * Emits once this source has a value, paired with the other source's latest value (null until it
 * has emitted).
 */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, mapFunction: (A, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { value ->
        result.value = mapFunction(value, other.value)
    }
    result.addSource(other) { otherValue ->
        value?.let { result.value = mapFunction(it, otherValue) }
    }
    return result
}
