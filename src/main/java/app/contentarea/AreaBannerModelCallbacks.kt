package app.contentarea

import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

/**
 * The click reference of the content area's banner models: the screen's event LiveData, held
 * weakly, that a click posts to (the model's onClickLiveData). The models and their generated
 * classes read and set it under the names below.
 */
@Suppress("UNCHECKED_CAST")
interface AreaBannerModelCallbacks {

    val onClickLiveData: WeakReference<out MutableLiveData<*>>?

    fun setOnClickLiveData(ref: WeakReference<out MutableLiveData<*>>?): Any

    val liveDataRef: WeakReference<MutableLiveData<Any>>?
        get() = onClickLiveData as WeakReference<MutableLiveData<Any>>?

    fun getLiveListener() = liveDataRef

    fun eventsLiveDataRef() = liveDataRef

    fun getClickRef() = liveDataRef

    fun clickRef(ref: WeakReference<*>?) {
        setOnClickLiveData(ref as WeakReference<out MutableLiveData<*>>?)
    }
}
