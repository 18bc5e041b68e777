/*
 * Shows a horizontal channel strip, driven by its own Epoxy controller, as one row of an outer
 * Epoxy list, and swaps it for an empty placeholder when that controller has no models. bind gives
 * the inner list a horizontal CenterLayoutManager and the controller, then scrolls to
 * initialPosition. When expanded is true, bind also sizes the root from the adapter's current item
 * count and registers a ChannelsInterceptor that reacts to every later model build. unbind removes
 * and drops that interceptor, so a recycled holder is no longer updated.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel.model

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelPanelPreviewController
import com.ixdezo.android_avocado.util.resourceDimenToPixels
import java.lang.ref.WeakReference
import tv.oneplusone.player.ui.mobile.settings.CenterLayoutManager

@EpoxyModelClass
abstract class ChannelBottomPanelModel : EpoxyModelWithHolder<ChannelGroupItemHolder>() {

    /**
     * Excluded from hashing through DoNotHash, so a new controller instance alone does not make
     * Epoxy rebind this model.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotUseInHash,
        EpoxyAttribute.Option.DoNotHash
    ) lateinit var controller: ChannelPanelPreviewController

    /**
     * Applied by scrollToPosition on every bind, so each rebind returns the strip to this index.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotUseInHash) var initialPosition: Int = 0

    /**
     * Hashed, so toggling it rebinds the model, and only a true value runs the empty-state sizing
     * and registers the interceptor.
     */
    @EpoxyAttribute @JvmField var expanded: Boolean = false

    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotUseInHash,
        EpoxyAttribute.Option.DoNotHash
    ) var eventSink: WeakReference<*>? = null

    /**
     * Created on the first attach, reused on later binds, and cleared in unbind.
     */
    private var interceptor: ChannelsInterceptor? = null

    /**
     * Removing before adding stops repeated binds from registering the same instance more than
     * once.
     */
    private fun attachInterceptor(holder: ChannelGroupItemHolder) {
        val int: ChannelsInterceptor = interceptor ?: ChannelsInterceptor()
        if (interceptor == null) {
            interceptor = int
        }
        // Pointed at the current holder on every bind so the interceptor writes to the views now
        // on screen.
        int.holder = holder
        controller.removeInterceptor(int)
        controller.addInterceptor(int)
    }

    private fun updateEmptyState(holder: ChannelGroupItemHolder) {
        // Reads the item count as it stands at bind time. With 0 items the placeholder shows and
        // the root fills its parent; with any items it wraps its content.
        val filterEmpty = controller.adapter.itemCount == 0
        holder.emptyContainerView.setVisibleOrGone(filterEmpty)

        // Reassigning layoutParams, rather than only changing the height field, makes the view lay
        // itself out again with the new height.
        holder.root.layoutParams = holder.root.run {
            layoutParams.apply {
                height = if (filterEmpty) {
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                } else {
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Registered after the sizing so that later builds take over the placeholder toggling.
        attachInterceptor(holder)
    }

    /**
     * Lets Epoxy save and restore this row's view state, such as the inner list's scroll offset,
     * across recycling.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: ChannelGroupItemHolder) {
        super.bind(holder)

        if (expanded) {
            updateEmptyState(holder)
        }

        holder.channelsRecyclerView.apply {
            layoutManager = CenterLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            setController(controller)
            scrollToPosition(initialPosition)
            setItemSpacingDp(resources.resourceDimenToPixels(R.dimen.margin_small))
        }
    }

    /**
     * Hides the placeholder and unregisters the interceptor, and clearing the field makes the next
     * attach create a new one.
     */
    override fun unbind(holder: ChannelGroupItemHolder) {
        super.unbind(holder)
        holder.emptyContainerView.setVisibleOrGone(false)
        interceptor?.let(controller::removeInterceptor)
        interceptor = null
    }

    // Toggles the empty placeholder and the list whenever the controller builds its models
    class ChannelsInterceptor : EpoxyController.Interceptor {
        /**
         * Null until attachInterceptor sets it, and while it is null intercept changes nothing.
         */
        var holder: ChannelGroupItemHolder? = null
        override fun intercept(models: List<EpoxyModel<*>>) {
            // Unlike updateEmptyState, this path leaves the root height as it is.
            val hideEpg = models.isEmpty()
            holder?.apply {
                emptyContainerView.setVisibleOrGone(hideEpg)
                channelsRecyclerView.setVisibleOrGone(hideEpg.not())
            }
        }
    }
}
