/*
 * Epoxy model for one radio-styled chip in a selectable row, used for EPG day groups or content
 * groups. bind shows the title and the selected state. On click, it posts an EpgGroupSelected or a
 * ContentGroupSelected event carrying itemId into the weakly held LiveData, choosing between them
 * by epgGroup.
 */
package com.ixdezo.android_avocado.feature.live.model

import androidx.lifecycle.MutableLiveData

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent

import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class SelectableItemModel : EpoxyModelWithHolder<SelectableItemHolder>() {

    /**
     * The LiveData is held weakly and excluded from hashing, so swapping it alone does not mark
     * the model as changed. Clicks are silently dropped once the LiveData has been collected.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var liveDataRef: WeakReference<MutableLiveData<LiveActionEvent>>? = null

    @EpoxyAttribute
    lateinit var itemId: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var selected = false

    @EpoxyAttribute
    @JvmField
    var epgGroup = false

    override fun bind(holder: SelectableItemHolder) {
        holder.dayTitleView.apply {
            text = title
            isSelected = selected
            setOnClickListener {
                liveDataRef?.get()?.setValue(createGroupEvent(itemId))
            }
        }
        syncChecked(holder, selected)
    }

    private fun createGroupEvent(itemId: String): LiveActionEvent {
        return if (epgGroup) {
            LiveActionEvent.EpgGroupSelected(itemId)
        } else {
            LiveActionEvent.ContentGroupSelected(itemId)
        }
    }

    private fun syncChecked(
        holder: SelectableItemHolder,
        isSelected: Boolean
    ) {
        val holderView = holder.dayTitleView
        // Writes isChecked only when it differs from selected, so a chip already in the right
        // state is left untouched.
        val shouldCheck = !holderView.isChecked && isSelected
        val shouldUncheck = holderView.isChecked && !isSelected
        if (shouldCheck || shouldUncheck) {
            holderView.isChecked = isSelected
        }
    }
}
