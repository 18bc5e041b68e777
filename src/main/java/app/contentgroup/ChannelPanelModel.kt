/*
 * Binds a horizontal panel of channel previews by giving its list a horizontal
 * CenterLayoutManager, the supplied controller, the stored scroll position and item spacing. When
 * isFitHeight is set, the panel also reacts to being empty: the root height follows the
 * controller's current item count, and an interceptor on the controller swaps the empty view and
 * the list on each later model build. One interceptor is created per model, reused across binds
 * and removed from the controller in unbindChannelHolder.
 */
package app.contentgroup

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelPanelPreviewController
import com.ixdezo.android_avocado.util.dimenFromResource
import app.ui.ext.setVisibleOrGone
import java.lang.ref.WeakReference
import tv.oneplusone.player.mobile.settings.CenterLayoutManager

@EpoxyModelClass(layout = R.layout.item_channel_panel_preview)
abstract class ChannelPanelModel : EpoxyModelWithHolder<ChannelPanelHolder>() {

    @EpoxyAttribute
    var scrollPosition: Int = 0

    @EpoxyAttribute
    var isFitHeight: Boolean = false

    /**
     * Left out of the model's hash, so a change to this reference alone does not count as a model
     * change.
     */
    @EpoxyAttribute(hash = false)
    var holderRef: WeakReference<Any>? = null

    /**
     * Java callers see the setter as updateController.
     */
    @EpoxyAttribute
    @set:JvmName("updateController")
    lateinit var controller: ChannelPanelPreviewController

    private var interceptor: PreviewScrollInterceptor? = null

    override fun shouldSaveViewState() = true

    override fun bind(holder: ChannelPanelHolder) {
        bindChannelHolder(holder)
    }

    open fun bindChannelHolder(holder: ChannelPanelHolder) {
        super.bind(holder)

        if (isFitHeight) {
            bindHolder(holder)
        }

        holder.channelsRecyclerView.apply {
            layoutManager = CenterLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            setController(controller)
            scrollToPosition(scrollPosition)
            setItemSpacingDp(resources.dimenFromResource(R.dimen.content_block_vertical_space_8))
        }
    }

    private fun bindHolder(holder: ChannelPanelHolder) {
        // The count is read at bind time, so a controller with 0 items gives a MATCH_PARENT root
        // with the empty view shown, and any item gives WRAP_CONTENT with the empty view gone.
        val emptyPreviews = controller.adapter.itemCount == 0
        holder.emptyContainerView.setVisibleOrGone(emptyPreviews)
        holder.root.layoutParams = holder.root.layoutParams.apply {
            height = if (emptyPreviews) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        bindInterceptor(holder)
    }

    class PreviewScrollInterceptor : EpoxyController.Interceptor {
        private var holder: ChannelPanelHolder? = null

        override fun intercept(models: List<EpoxyModel<*>>) {
            // Does nothing until setHolder has supplied a holder; once it has, an empty model list
            // shows the empty view and hides the list, and a non-empty list does the reverse.
            holder?.let {
                val isEmpty = models.isEmpty()
                it.emptyContainerView.setVisibleOrGone(isEmpty)
                it.channelsRecyclerView.setVisibleOrGone(isEmpty.not())
            }
        }

        fun setHolder(holder: ChannelPanelHolder?) {
            this.holder = holder
        }

    }

    open fun unbindChannelHolder(holder: ChannelPanelHolder) {
        super.unbind(holder)
        holder.emptyContainerView.setVisibleOrGone(false)
        interceptor?.let { controller.removeInterceptor(it) }
        interceptor = null
    }

    private fun bindInterceptor(holder: ChannelPanelHolder) {
        // Reuses the stored interceptor if there is one; removing it before adding keeps a rebind
        // from registering it twice on the same controller.
        val interceptor = interceptor ?: PreviewScrollInterceptor().also { interceptor = it }
        interceptor.setHolder(holder)
        controller.removeInterceptor(interceptor)
        controller.addInterceptor(interceptor)
    }
}
