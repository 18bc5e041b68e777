package com.ixdezo.android_avocado.helpers.extention

import androidx.lifecycle.MutableLiveData

/**
 * Re-posts the current non-null value so observers receive it again.
 */
fun <T : Any?> MutableLiveData<T>.refresh() {
    value?.let { postValue(it) }
}
