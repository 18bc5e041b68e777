/*
 * Binds one content-group row in an Epoxy list: a title header, a "more" button and a carousel fed
 * by a LiveData of paged lists. On bind it sets up the header and button from the list value
 * present at that moment and gives the carousel its controller. It then observes the LiveData
 * through the weakly held lifecycle owner, so each new list updates the header and button and is
 * passed to the controller. Clicks on the header or the button post one group-clicked event built
 * from the model's attributes. Unbinding, or destruction of the owner's lifecycle, removes the
 * observers that bind added.
 */
package com.ixdezo.android_avocado.widget

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractContentAreaPosterController
import com.ixdezo.android_avocado.util.decorateWithIcon
import com.ixdezo.android_avocado.util.isExtra
import app.content.ContentAreaEvent
import app.ui.ext.isNullOrEmpty
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import java.lang.ref.WeakReference

/**
 * The model is itself the click listener for both the header and the more button, so clicks read
 * the attributes of whichever model is currently bound.
 */
abstract class ContentGroupCarouselModel : EpoxyModelWithHolder<ContentGroupCarouselModel.ContentGroupViewHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var contentGroupId: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var provider: String

    @EpoxyAttribute
    lateinit var contentType: Asset.AssetType

    @EpoxyAttribute
    lateinit var posterType: ContentGroup.PosterType

    @EpoxyAttribute
    lateinit var type: ContentGroup.Type

    /**
     * DoNotHash keeps this and the following attributes out of Epoxy's change detection, so a new
     * controller, list or reference alone does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var controller: AbstractContentAreaPosterController

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var pagedList: LiveData<PagedList<IxveTix>>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var lifecycleOwner: WeakReference<LifecycleOwner>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickDataRef: WeakReference<MutableLiveData<ContentAreaEvent>>? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var isMoreHidden: Boolean = false

    /**
     * Asks Epoxy to save and restore the row's view state across recycling, for example the
     * carousel's scroll position.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun bind(holder: ContentGroupViewHolder) {
        bindHolder(holder)
    }

    open fun bindHolder(holder: ContentGroupViewHolder) {
        // Reads the value the LiveData holds at bind time; before its first emission the value can
        // be null, which also counts as no items.
        val hasItems: Boolean = pagedList.value.isNullOrEmpty().not()
        holder.moreBtn.setVisibleOrGone(hasItems)
        holder.titleView.text = title
        if (type.isExtra()) {
            holder.titleView.decorateWithIcon()
        }
        // Must come after the visibility set above, so isMoreHidden always wins over hasItems.
        if (isMoreHidden) {
            holder.moreBtn.gone()
        }
        holder.moreBtn.setOnClickListener(this)
        holder.contentGroupHeader.setOnClickListener(this)
        holder.carousel.setController(controller)
        // If the owner has already been collected, nothing is observed, so no list reaches the
        // controller for this bind.
        lifecycleOwner.get()?.let { owner ->
            pagedList.observe(owner) {
                // The lambda keeps this holder, so each emission updates the views bound here
                // until the observers are removed.
                applyPagedList(holder, this, it)
            }
            observeLifecycle(owner)
        }
    }

    private fun applyPagedList(
        holder: ContentGroupViewHolder,
        model: ContentGroupCarouselModel,
        list: PagedList<IxveTix>
    ) {
        // Only a CONTINUE_WATCHING group hides its title when the list is empty; for example, an
        // empty list of any other type still shows the title.
        holder.titleGroup.setVisibleOrGone(
            if (model.type.name == "CONTINUE_WATCHING") {
                list.isEmpty().not()
            } else true
        )
        val hasItems = list.isEmpty().not()
        // Re-evaluated on every new list, still honouring isMoreHidden.
        holder.moreBtn.setVisibleOrGone(hasItems && model.isMoreHidden.not())
        // Every emitted list, including an empty one, is handed to the carousel controller.
        model.controller.submitNewList(list)
    }

    /**
     * Kept so that unbind can detach the observer from the owner's lifecycle before the owner is
     * destroyed.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    private fun observeLifecycle(owner: LifecycleOwner) {
        lifecycleObserver = object : DefaultLifecycleObserver {
            // Covers an owner destroyed while the row is still bound: it drops the list observers
            // and then detaches itself.
            override fun onDestroy(owner: LifecycleOwner) {
                pagedList.removeObservers(owner)
                owner.lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        }.also { owner.lifecycle.addObserver(it) }
    }

    override fun onClick(v: View?) {
        // Nothing happens when no click target was given or its referent has been collected;
        // postValue lets the event be delivered on the main thread.
        clickDataRef?.get()?.let {
            when (v?.id) {
                // Both views post the same event; clicks on any other view id are ignored.
                R.id.moreBtn,
                R.id.contentGroupHeader -> it.postValue(
                    ContentAreaEvent.ContentGroupClickedEvent(
                        contentGroupId,
                        title,
                        provider,
                        contentType,
                        posterType,
                        type
                    )
                )
            }
        }
    }

    override fun unbind(holder: ContentGroupViewHolder) = unbindHolder(holder)

    /** The unbinding the generated model calls under this name from its unbind. */
    open fun unbindHolder(holder: ContentGroupViewHolder) {
        // Clearing the listeners below stops a recycled view from calling back into this model
        // after it is unbound.
        holder.carousel.clear()
        holder.contentGroupHeader.setOnClickListener(null)
        holder.moreBtn.setOnClickListener(null)
        lifecycleOwner.get()?.let {
            pagedList.removeObservers(it)
            lifecycleObserver?.let { observer -> it.lifecycle.removeObserver(observer) }
        }
        // Cleared so that a later bind starts without a stale observer.
        lifecycleObserver = null
        super.unbind(holder)
    }

    class ContentGroupViewHolder : BaseEpoxyHolder() {

        /**
         * Each view is looked up by its id through bindView from BaseEpoxyHolder.
         */
        val carousel: AvocadedEpoxyCorousel by bindView(R.id.carousel)
        val contentGroupHeader: View by bindView(R.id.contentGroupHeader)
        val titleView: TextView by bindView(R.id.titleView)
        val moreBtn: TextView by bindView(R.id.moreBtn)
        val titleGroup: Group by bindView(R.id.titleGroup)
    }
}
