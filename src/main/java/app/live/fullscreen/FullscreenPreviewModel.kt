/*
 * Renders a content group row whose nested channel list is driven by a shared
 * ChannelFullscreenPreviewController. Binding sets the title, attaches the controller and restores
 * the saved scroll position. When favorites are visible, it also wires the add button to post
 * SelectedToFavorite through a weakly held event. It then registers a VisibilityInterceptor that
 * switches between the empty view and the list each time the controller rebuilds.
 * unbindFullscreenPreview removes that interceptor again, so the controller stops touching a
 * recycled holder.
 */
package app.live.fullscreen

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController
import ui.events.SingleLiveEvent
import java.lang.ref.WeakReference

abstract class FullscreenPreviewModel : EpoxyModelWithHolder<FullscreenPreviewHolder>() {

    /**
     * The setter is exposed to Java as updateController. The property must be assigned before
     * bind, because reading an unset lateinit throws.
     */
    @set:JvmName("updateController")
    lateinit var controller: ChannelFullscreenPreviewController
    /**
     * Passed to scrollToPosition on every bind, so the list opens at this index.
     */
    var scrollPosition: Int = 0

    /**
     * Created on the first favorites bind and reused by later binds, so the controller never holds
     * more than one instance from this model.
     */
    private var interceptor: VisibilityInterceptor? = null

    var title: String? = null

    var isFavoritesVisible = false

    /**
     * Weak, so the row does not keep the event alive. If it has been collected, a click posts
     * nothing.
     */
    var weakFavoriteEvents: WeakReference<SingleLiveEvent<LiveActionEvent>>? = null

    /**
     * Lets Epoxy save and restore the row's view state, including the nested list, across
     * recycling.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun bind(holder: FullscreenPreviewHolder) {
        bindFullscreenPreview(holder)
    }

    open fun bindFullscreenPreview(holder: FullscreenPreviewHolder) {
        super.bind(holder)
        holder.assetsDescription.text = title
        // When favorites are hidden, no interceptor is attached; the empty view is hidden and the
        // list shown.
        if (isFavoritesVisible) {
            bindFavoritesButton(holder)
        } else {
            holder.emptyContainerView.setVisibleOrGone(false)
            holder.channelsRecyclerView.setVisibleOrGone(true)
        }
        holder.channelsRecyclerView.setController(controller)
        (holder.channelsRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(scrollPosition)
    }

    open fun unbindFullscreenPreview(holder: FullscreenPreviewHolder) {
        super.unbind(holder)
        holder.addToFavoritesButtonView.setOnClickListener(null)
        holder.addToFavoritesButtonView.setOnClickListener(null)
        interceptor?.let { controller.removeInterceptor(it) }
        interceptor = null
    }

    private fun bindFavoritesButton(holder: FullscreenPreviewHolder) {
        // Reads the adapter count at bind time. Later model changes are handled by the interceptor
        // instead.
        val emptyList = controller.adapter.itemCount == 0
        holder.emptyContainerView.setVisibleOrGone(emptyList)
        holder.addToFavoritesButtonView.setOnClickListener {
            weakFavoriteEvents?.get()?.value = LiveActionEvent.SelectedToFavorite
        }
        attachInterceptor(holder)
    }

    private fun attachInterceptor(holder: FullscreenPreviewHolder) {
        // Reuses the existing interceptor if there is one, otherwise creates and stores a new one.
        val interceptor = interceptor ?: VisibilityInterceptor().also {
            interceptor = it
        }

        // Points the interceptor at the current holder, because the same model can be bound to
        // different recycled views.
        interceptor.setHolder(holder)

        // Removing before adding keeps a rebind from registering the same interceptor twice.
        controller.removeInterceptor(interceptor)
        controller.addInterceptor(interceptor)
    }

    // Switches between the empty view and the channel list whenever the controller's models change
    class VisibilityInterceptor : EpoxyController.Interceptor {

        private var holder: FullscreenPreviewHolder? = null

        override fun intercept(models: MutableList<EpoxyModel<*>>) {
            holder?.let { holder ->
                var emptyList = models.isEmpty()
                holder.emptyContainerView.setVisibleOrGone(emptyList)
                holder.channelsRecyclerView.setVisibleOrGone(!emptyList)
            }
        }

        fun setHolder(newHolder: FullscreenPreviewHolder) {
            holder = newHolder
        }
    }
}
