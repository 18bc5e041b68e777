/*
 * Binds a live channel preview into a ChannelHolder row and turns taps into events. bind fills the
 * logo, title, current program, colors, progress, favorite button and lock indicator from the
 * public fields, which must be set before bind runs. Taps on the row and on the favorite button
 * post LiveActionEvent values to the MutableLiveData held weakly in listenerRef, and nothing is
 * posted when that reference is unset or cleared. unbind hides the lock group and clears the row
 * and lock click listeners.
 */
package app.channel

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.extention.loadImageWithPlaceholder
import com.ixdezo.android_avocado.util.isPhone
import app.ui.ext.gone
import app.ui.ext.show
import m1.a_2
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

abstract class ChannelModel : EpoxyModelWithHolder<ChannelHolder>() {
    /**
     * A weak reference does not keep the LiveData reachable; each tap reads it and casts it to
     * MutableLiveData<ActionEvent>.
     */
    var listenerRef: WeakReference<*>? = null
    var channel: LivePreview? = null
    /**
     * The background is applied to the container only when it is non-null; a null value leaves the
     * recycled view's previous background in place.
     */
    var background: ColorDrawable? = null
    var purchaseState: IxveTix.PurchaseState? = null
    /**
     * Selects the colors: selected rows use color_background for the icon tint and whiteColor for
     * the description, and other rows use live_item_background and whiteText.
     */
    var isSelected: Boolean = false
    var progress: Float = 0f
    /**
     * Read only for the UNKNOWN purchase state, where it decides whether the lock group is shown.
     */
    var isBlockedVisible: Boolean = false
    var isDimmed: Boolean = true
    /**
     * This value is fixed at -1 and never reassigned, so showPositionIcon(holder, position) takes
     * the placeholder branch.
     */
    val position: Int = -1

    private fun onChannelClicked(model: ChannelModel, channel: LivePreview, view: View) {
        (model.listenerRef?.get() as MutableLiveData<ActionEvent>?)
            ?.postValue(LiveActionEvent.ChannelSelected(channel))
    }

    /**
     * BLOCKED always shows the lock group with an icon, and UNKNOWN shows it only when
     * isBlockedVisible is true. Every other state, including a null purchaseState, hides it.
     * Whenever the group is shown, its click listener is cleared.
     */
    private fun bindPurchaseState(holder: ChannelHolder) {
        when (purchaseState) {
            IxveTix.PurchaseState.BLOCKED -> {
                holder.channelActionButton.show()
                showPositionIcon(holder, position)
                holder.channelActionButton.setOnClickListener(null)
            }
            IxveTix.PurchaseState.UNKNOWN -> {
                if (isBlockedVisible) {
                    holder.channelActionButton.show()
                    showPositionIcon(holder, position)
                    holder.channelActionButton.setOnClickListener(null)
                } else {
                    holder.channelActionButton.gone()
                }
            }
            else -> holder.channelActionButton.gone()
        }
    }

    private fun showPlaceholderIcon(holder: ChannelHolder) {
        holder.channelAvailabilityIcon.setImageDrawable(
            a_2.e(
                holder.channelActionButton.context,
                R.drawable.ic_lock_icon_placeholder
            )
        )
    }

    /**
     * Positions 0 and 1 get the ic_lock_icon drawable, and any other value, such as -1 or 2, gets
     * the placeholder lock.
     */
    private fun showPositionIcon(holder: ChannelHolder, position: Int) {
        if (position in 0..1) {
            showDefaultIcon(holder, position)
        } else {
            showPlaceholderIcon(holder)
        }
    }

    private fun showDefaultIcon(holder: ChannelHolder, position: Int) {
        holder.channelAvailabilityIcon.setImageDrawable(
            a_2.e(
                holder.channelActionButton.context,
                R.drawable.ic_lock_icon
            )
        )
    }

    /**
     * When channel is null, this returns before touching the button, so the button keeps its
     * recycled state.
     */
    private fun bindFavoriteClick(favoriteButton: View) {
        val channel = channel ?: return
        // isDimmed holds the favorites-enabled flag: without it the button is hidden and inert.
        if (!isDimmed) {
            favoriteButton.gone()
            favoriteButton.setOnClickListener(null)
            return
        }
        favoriteButton.show()
        // The listener captures the channel as it was at bind time; a later change to the field
        // takes effect only after the next bind.
        favoriteButton.setOnClickListener { view ->
            onFavoriteClicked(this, channel, view)
        }
        // The selected state mirrors the favorite flag; for example, isFavorite true shows the
        // button as selected.
        favoriteButton.isSelected = channel.isFavorite
    }

    /**
     * Requests the opposite flag, so isFavorite true posts ChannelSwitchFavorite with false. The
     * model does not change channel itself; the button updates only when a rebind supplies a
     * channel with the new flag.
     */
    private fun onFavoriteClicked(model: ChannelModel, channel: LivePreview, view: View) {
        (model.listenerRef?.get() as MutableLiveData<ActionEvent>?)
            ?.postValue(
                LiveActionEvent.ChannelSwitchFavorite(channel.uuid, !channel.isFavorite, channel.pinProtected)
            )
    }

    override fun bind(holder: ChannelHolder) {
        // With no channel, nothing is bound, not even the click listeners, and the views keep
        // whatever they showed last.
        val channel = channel ?: return
        bindFavoriteClick(holder.favoriteButton)
        background?.let { holder.channelContainerView.background = it }
        // A blank URL skips image loading and shows the placeholder on a transparent background.
        if (channel.horizontalImageUrl.isBlank()) {
            holder.channelIconView.setImageResource(R.drawable.ic_channel_placeholder)
            holder.channelIconView.background = ColorDrawable(Color.TRANSPARENT)
        } else {
            loadImageWithPlaceholder(
                view = holder.channelIconView,
                imageUrl = channel.horizontalImageUrl,
                idPlaceholderResource = R.drawable.ic_channel_placeholder,
                idCancelResource = android.R.color.transparent,
                scaleType = ImageView.ScaleType.CENTER_INSIDE,
                placeholderScaleType = ImageView.ScaleType.CENTER_INSIDE
            )
        }
        holder.channelIconView.backgroundTintList = ColorStateList.valueOf(
            holder.channelContainerView.context.resources.getColor(
                if (isSelected) R.color.color_background else R.color.live_item_background
            )
        )
        holder.channelDescriptionView.setTextColor(
            holder.channelContainerView.context.resources.getColor(
                if (isSelected) R.color.whiteColor else R.color.whiteText
            )
        )
        holder.channelNameView.text = channel.title
        holder.channelDescriptionView.text = channel.currentProgram

        bindPurchaseState(holder)
        // The listener is replaced on every bind and cleared in unbind, so a recycled row gets a
        // listener for its new channel.
        holder.channelContainerView.setOnClickListener { view ->
            onChannelClicked(this, channel, view)
        }
        // Padding changes only on phones; other devices keep the layout's padding. The icon gets
        // start padding only and the favorite button gets end padding only, with both dimensions
        // truncated to whole pixels.
        if (holder.channelNameView.resources.isPhone()) {
            val paddingStart = holder.channelNameView.resources
                .getDimension(R.dimen.minimal_padding_start6).toInt()
            holder.channelIconView.setPadding(paddingStart, 0, 0, 0)
            val paddingEnd = holder.channelNameView.resources
                .getDimension(R.dimen.minimal_padding_end6).toInt()
            holder.favoriteButton.setPadding(0, 0, paddingEnd, 0)
        }
        // The float is rounded to the nearest integer; for example, 42.6 becomes 43 and 42.4
        // becomes 42.
        holder.progressBar.progress = progress.roundToInt()
    }

    /**
     * The favorite button's listener is not touched here; bindFavoriteClick sets or clears it on
     * the next bind.
     */
    override fun unbind(holder: ChannelHolder) {
        super.unbind(holder)
        holder.channelActionButton.gone()
        holder.channelActionButton.setOnClickListener(null)
        holder.channelContainerView.setOnClickListener(null)
    }
}
