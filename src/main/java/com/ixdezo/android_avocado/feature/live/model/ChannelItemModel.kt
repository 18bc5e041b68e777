/*
 * Epoxy model for one live channel row. bind fills the name, current program, logo, colours and
 * progress from channel. It wires the row click and favourite toggle, and shows a lock or promo
 * badge depending on purchase state. Row and favourite clicks post LiveActionEvent values to a
 * LiveData reached through a weak reference, and are dropped once that reference is empty. If
 * channel is null, bind returns without touching any view. unbind hides the badge group and clears
 * the row and badge click listeners.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.preview.IxveTix.PurchaseState
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.extention.loadImageWithPlaceholder
import com.ixdezo.android_avocado.util.isMobile
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class ChannelItemModel : EpoxyModelWithHolder<ChannelItemHolder>() {

    var eventSourceRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    var channel: LivePreview? = null
    /**
     * Applied only when non-null. Otherwise the container keeps the background it already had.
     */
    var background: ColorDrawable? = null
    /**
     * BLOCKED always shows the badge. UNKNOWN shows it only when showPriceBadge is true. Any other
     * value, including null, hides it.
     */
    var purchaseState: PurchaseState? = null
    /**
     * Chooses the logo tint and description colour. true gives black_400 and white_200; false
     * gives black_600 and gray_400.
     */
    var highlighted: Boolean = false
    /**
     * Rounded to the nearest whole number for the progress bar, e.g. 42.5f becomes 43.
     */
    var progress: Float = 0f
    /**
     * Exposed as a plain field with no accessor for generated and Java code.
     */
    @JvmField
    var showPriceBadge: Boolean = false
    @JvmField
    var showFavoriteButton: Boolean = true
    /**
     * The default -1 falls outside 0..1, so an unset price shows the lock icon.
     */
    var price: Int = -1

    private fun onChannelClicked(channel: LivePreview, view: View) {
        eventSourceRef?.get()?.value = LiveActionEvent.ChannelSelected(channel)
    }

    private fun bindFavoriteToggle(favoriteButton: View) {
        // With no channel the button is left exactly as it was.
        val boundChannel = channel ?: return
        if (!showFavoriteButton) {
            favoriteButton.setGone()
            favoriteButton.setOnClickListener(null)
            return
        }
        favoriteButton.setVisible()
        favoriteButton.setOnClickListener { onFavoriteClicked(boundChannel, it) }
        // Reflects the stored flag. The toggle event does not change it, so the button updates
        // only when a rebind supplies a channel with the new value.
        favoriteButton.isSelected = boundChannel.isFavorite
    }

    private fun onFavoriteClicked(channel: LivePreview, view: View) {
        eventSourceRef?.get()?.value = LiveActionEvent.ChannelSwitchFavorite(
            channelId = channel.uuid,
            makeFavorite = channel.isFavorite.not(),
            pinProtected = channel.pinProtected
        )
    }

    private fun bindActionButton(holder: ChannelItemHolder) {
        when (purchaseState) {
            PurchaseState.BLOCKED -> {
                holder.channelActionButton.setVisible()
                bindPriceBadge(holder, price)
                // The badge is informational, so any earlier listener on the group is removed.
                holder.channelActionButton.setOnClickListener(null)
            }
            PurchaseState.UNKNOWN -> {
                when (showPriceBadge) {
                    true -> {
                        holder.channelActionButton.setVisible()
                        bindPriceBadge(holder, price)
                        holder.channelActionButton.setOnClickListener(null)
                    }
                    false -> holder.channelActionButton.setGone()
                }
            }
            else -> holder.channelActionButton.setGone()
        }
    }

    private fun bindPriceBadge(holder: ChannelItemHolder, price: Int) {
        // Prices 0 and 1 show the promo marker. Any other value, e.g. 5 or -1, shows the lock
        // icon.
        when (price in 0..1) {
            false -> showLockIcon(holder)
            true -> showPromoMarker(holder, price)
        }
    }

    private fun showLockIcon(holder: ChannelItemHolder) {
        holder.channelAvailabilityIcon.setImageDrawable(ContextCompat.getDrawable(holder.channelActionButton.context, R.drawable.ic_channel_lock))
    }

    private fun showPromoMarker(holder: ChannelItemHolder, price: Int) {
        holder.channelAvailabilityIcon.setImageDrawable(ContextCompat.getDrawable(holder.channelActionButton.context, R.drawable.ic_promo_marker))
    }

    override fun bind(holder: ChannelItemHolder) {
        val boundChannel = channel ?: return
        bindFavoriteToggle(holder.favoriteButton)

        background?.let { holder.channelContainerView.background = it }

        when {
            // A null or blank URL skips loading and shows the placeholder on a transparent
            // background.
            boundChannel.horizontalImageUrl.isNullOrBlank() -> {
                holder.channelIconView.setImageResource(R.drawable.ic_content_placeholder)
                holder.channelIconView.background = ColorDrawable(Color.TRANSPARENT)
            }
            else -> {
                holder.channelIconView.loadImageWithPlaceholder(
                    boundChannel.horizontalImageUrl,
                    R.drawable.ic_content_placeholder,
                    android.R.color.transparent,
                    ImageView.ScaleType.CENTER_INSIDE,
                    ImageView.ScaleType.CENTER_INSIDE
                )
            }
        }

        // The tint is set on every bind, so a recycled view never keeps the previous row's
        // highlight.
        holder.channelIconView.backgroundTintList = ColorStateList.valueOf(holder.channelContainerView.context.resources.getColor(when (this.highlighted) {
            true -> R.color.black_400
            false -> R.color.black_600
        }))
        holder.channelDescriptionView.setTextColor(holder.channelContainerView.context.resources.getColor(when (this.highlighted) {
            true -> R.color.white_200
            false -> R.color.gray_400
        }))

        holder.channelNameView.text = boundChannel.title
        holder.channelDescriptionView.text = boundChannel.currentProgram

        bindActionButton(holder)
        // The listener captures the non-null channel read at the start of bind.
        holder.channelContainerView.setOnClickListener { view -> onChannelClicked(boundChannel, view) }

        // Extra left padding on the logo and right padding on the favourite button apply only on
        // mobile. Other devices keep the layout padding.
        if (holder.channelNameView.resources.isMobile) {
            holder.channelIconView.setPadding(holder.channelNameView.resources.getDimension(R.dimen.margin_normal).toInt(), 0, 0, 0)
            holder.favoriteButton.setPadding(0, 0, holder.channelNameView.resources.getDimension(R.dimen.margin_small).toInt(), 0)
        }
        holder.progressBar.progress = progress.roundToInt()
    }

    override fun unbind(holder: ChannelItemHolder) {
        super.unbind(holder)
        // Hidden so a recycled row shows no stale badge until bindActionButton decides again.
        holder.channelActionButton.setGone()
        holder.channelActionButton.setOnClickListener(null)
        holder.channelContainerView.setOnClickListener(null)
    }
}
