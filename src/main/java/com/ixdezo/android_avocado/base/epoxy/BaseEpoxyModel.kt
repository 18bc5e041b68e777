package com.ixdezo.android_avocado.base.epoxy

import analytics.Source
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.SelectionTracker
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.ref.WeakReference

/**
 * Base of the app's Epoxy models: the attributes every row carries (its uuid, its position in the
 * list, the tracker it reports to) and the screen's event LiveData, held weakly, that its clicks
 * post to.
 */
abstract class BaseEpoxyModel<H : EpoxyHolder> : EpoxyModelWithHolder<H>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmName("setOnClickLiveDataReference")
    var onClickLiveData: WeakReference<out MutableLiveData<*>>? = null

    @EpoxyAttribute
    @set:JvmName("updateUuid")
    var uuid: String? = null

    @EpoxyAttribute
    @set:JvmName("updatePosition")
    var position: Int = 0

    @EpoxyAttribute
    var tracker: Any? = null

    @EpoxyAttribute
    @set:JvmName("updateSource")
    var source: Source? = null

    @EpoxyAttribute
    @set:JvmName("updateProvider")
    var provider: String = ""

    /** The asset a poster row shows is the one its uuid names. */
    val assetId: String get() = uuid.orEmpty()

    fun uuid(): String? = uuid

    /**
     * The selection state every row shares: its item view is activated while the list's selection
     * tracker holds the row's id.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindCommon(holder: KotlinEpoxyHolder) {
        holder.itemView.isActivated = (tracker as? SelectionTracker<Long>)?.isSelected(id()) == true
    }

    fun unbindCommon(holder: KotlinEpoxyHolder) {
        holder.itemView.isActivated = false
    }

    /**
     * The source an event of this row names: its position in the list.
     */
    fun eventSource(): Int = position

    /**
     * Posts the event to the screen's LiveData; nothing happens when none is set or it was
     * collected.
     */
    @Suppress("UNCHECKED_CAST")
    fun post(event: Any) {
        (onClickLiveData?.get() as MutableLiveData<Any>?)?.postValue(event)
    }

    fun postEvent(event: Any) = post(event)

    fun sendActionEvent(event: Any) = post(event)

    fun eventAction(event: Any) = post(event)

    /**
     * Sets [onClickLiveData]; the generated models call it through super or override it to return
     * themselves.
     */
    open fun setOnClickLiveData(ref: WeakReference<out MutableLiveData<*>>?): BaseEpoxyModel<H> = apply { onClickLiveData = ref }

    /** Sets [source]; the generated models call it through super or override it to return themselves. */
    open fun setSource(source: Source?): BaseEpoxyModel<H> = apply { this.source = source }

    /**
     * Likewise the uuid (a CharSequence, as the generated models that take it as their id override
     * it), position and provider; the tracker and LiveData also go under their update names.
     */
    open fun setUuid(uuid: CharSequence?): BaseEpoxyModel<H> = apply { this.uuid = uuid?.toString() }

    open fun setPosition(position: Int): BaseEpoxyModel<H> = apply { this.position = position }

    open fun setProvider(provider: String): BaseEpoxyModel<H> = apply { this.provider = provider }

    fun updateTracker(tracker: Any?) { this.tracker = tracker }

    fun updateOnClickLiveData(ref: WeakReference<out MutableLiveData<*>>?) { onClickLiveData = ref }

    /**
     * The holder of the models that need no base of their own.
     */
    open class EpoxyBaseHolder : BaseEpoxyHolder()
}
