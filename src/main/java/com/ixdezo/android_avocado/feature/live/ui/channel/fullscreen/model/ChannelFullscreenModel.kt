/*
 * Epoxy model for a titled group of channels that hosts its own nested EpoxyRecyclerView, driven
 * by a ChannelFullscreenPreviewController. bind sets the title, attaches the controller and
 * scrolls to scrollPosition. When showAddToFavorites is set, bind also shows an empty placeholder
 * with an add-to-favorites button. The ChannelsInterceptor registered on the controller keeps the
 * placeholder and list visibility in step with each model rebuild, and unbind detaches it and
 * drops the reference.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController

import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class ChannelFullscreenModel : EpoxyModelWithHolder<ChannelGroupItemHolder>() {

    var title: String? = null

    var showAddToFavorites: Boolean = false

    var actionRef: WeakReference<ActionLiveData<LiveActionEvent>>? = null

    /**
     * Must be assigned before bind; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ChannelFullscreenPreviewController

    var scrollPosition: Int = 0

    private var interceptor: ChannelsInterceptor? = null

    /**
     * Lets Epoxy save and restore the nested list's view state, such as its scroll offset, when
     * this row is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: ChannelGroupItemHolder) {
        super.bind(holder)
        holder.assetsDescription.text = title
        if (showAddToFavorites) {
            bindAddToFavorites(holder)
        } else {
            // Without the favorites option the list is always shown, even when it is empty.
            holder.emptyContainerView.setVisibleOrGone(false)
            holder.channelsRecyclerView.setVisibleOrGone(true)
        }
        holder.channelsRecyclerView.setController(controller)

        (holder.channelsRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(scrollPosition)
    }

    override fun unbind(holder: ChannelGroupItemHolder) {
        super.unbind(holder)
        holder.addToFavoritesButtonView.setOnClickListener(null)
        holder.addToFavoritesButtonView.setOnClickListener(null)
        interceptor?.also(controller::removeInterceptor)
        interceptor = null
    }

    private fun bindAddToFavorites(holder: ChannelGroupItemHolder) {
        // Sets the first visibility from the adapter's current item count; later changes come from
        // the interceptor.
        holder.emptyContainerView.setVisibleOrGone(controller.adapter.itemCount == 0)
        holder.addToFavoritesButtonView.setOnClickListener {
            onAddToFavoritesClick()
        }
        attachInterceptor(holder)
    }

    private fun attachInterceptor(holder: ChannelGroupItemHolder) {
        val interceptor = interceptor ?: ChannelsInterceptor()
        if (this.interceptor == null) this.interceptor = interceptor
        interceptor.setHolder(holder)
        // Removing before adding keeps the same interceptor from being registered twice when bind
        // runs again.
        controller.removeInterceptor(interceptor)
        controller.addInterceptor(interceptor)
    }

    private fun onAddToFavoritesClick() {
        // setValue delivers the event synchronously and must run on the main thread, where click
        // listeners are called.
        actionRef?.get()?.setValue(LiveActionEvent.SelectedToFavorite)
    }

    class ChannelsInterceptor : EpoxyController.Interceptor {

        private var holder: ChannelGroupItemHolder? = null

        fun setHolder(holder: ChannelGroupItemHolder?) {
            this.holder = holder
        }

        /**
         * Runs on each controller model build; with no holder attached it changes nothing.
         */
        override fun intercept(models: MutableList<EpoxyModel<*>>) {
            holder?.also {
                val empty = models.isEmpty()
                it.emptyContainerView.setVisibleOrGone(empty)
                it.channelsRecyclerView.setVisibleOrGone(empty.not())
            }
        }
    }
}
