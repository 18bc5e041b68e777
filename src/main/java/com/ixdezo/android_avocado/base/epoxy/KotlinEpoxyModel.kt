package com.ixdezo.android_avocado.base.epoxy

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.ref.WeakReference

/**
 * Base of the models whose holders are KotlinEpoxyHolders: the row's position and the screen's
 * event LiveData, held weakly, that its clicks are sent to.
 */
abstract class KotlinEpoxyModel<H : KotlinEpoxyHolder> : EpoxyModelWithHolder<H>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var eventLiveDataRef: WeakReference<out MutableLiveData<*>>? = null

    @EpoxyAttribute
    var position: Int = 0

    fun eventSource(): Int = position

    /**
     * Sends the event to the screen's LiveData; nothing happens when none is set or it was
     * collected.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendEvent(event: Any) {
        (eventLiveDataRef?.get() as MutableLiveData<Any>?)?.postValue(event)
    }
}
