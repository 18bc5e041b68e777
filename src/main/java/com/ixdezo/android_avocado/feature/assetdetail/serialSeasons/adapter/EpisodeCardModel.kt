/*
 * Epoxy model for one episode card. bind fills the holder's poster, title, progress bar, duration
 * and free label from the model's fields, and registers the model itself as the card's click
 * listener. unbind removes that listener. A click posts PlayerAction.AssetItemClick built from
 * itemUuid and dataType, so both must hold the intended values before the card can be tapped.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder

import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.widget.MovieProgressView

import app.ui.ext.setVisibleOrGone

import player.action.PlayerAction

abstract class EpisodeCardModel : BaseEpoxyModel<EpisodeCardModel.EpisodeCardHolder>(),
    View.OnClickListener {

    /**
     * The setter is exposed to Java as updateDataType instead of setDataType. onClick reads this
     * value, so it must be assigned before any click, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("updateDataType")
    lateinit var dataType: AssetAuxInfo.DataType
    var imageUrl: String? = ""
    var title: String? = ""
    var duration: String = ""
    var freeLabelVisible: Boolean = false
    var progress: Int = 0
    var itemUuid: String? = null
    /**
     * Gives read and write access to onClickLiveData under this name, so callers can set the click
     * target here.
     */
    var clickLiveData: WeakReference<out MutableLiveData<*>>?
        get() = onClickLiveData
        set(value) {
            onClickLiveData = value
        }
    /**
     * Used only to look up the error drawable for horizontal posters in loadPosterImage.
     */
    private val posterSizeProvider = ImageResolverHelper

    override fun bind(holder: EpisodeCardHolder) {
        // The model is the listener, so onClick reads the model's current itemUuid and dataType at
        // click time.
        holder.container.setOnClickListener(this)

        // The lambda receives the request options as this; loadPosterImage adds the error image
        // and cropping to them.
        holder.posterImage.loadFromUrl(imageUrl) {
            loadPosterImage(this@EpisodeCardModel, holder, this)
        }

        // title must be non-null here. An empty title clears the view's current text.
        holder.titleView.text = title!!

        // The bar is shown only when progress is above 1, so 0 or 1 hides it and 2 shows it. The
        // percent is still set while the bar is hidden.
        holder.progressView.setVisibleOrGone(progress > 1)
        holder.progressView.setProgressPercent(progress)

        holder.durationView.text = duration

        holder.freeLabelView.setVisibleOrGone(freeLabelVisible)
    }

    override fun unbind(holder: EpisodeCardHolder) {
        super.unbind(holder)
        // Without this, a recycled view would keep calling back into a model that no longer owns
        // it.
        holder.container.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        // A null itemUuid is sent as an empty string. The second argument is always null here.
        postEvent(PlayerAction.AssetItemClick(itemUuid.orEmpty(), null, dataType))
    }

    class EpisodeCardHolder : BaseEpoxyHolder() {
        val titleView: TextView by bind(R.id.titleTextView)
        val durationView: TextView by bind(R.id.durationTextView)
        val container: ConstraintLayout by bind(R.id.cardContainerLayout)
        val posterImage: ImageView by bind(R.id.posterImageView)
        val progressView: MovieProgressView by bind(R.id.progressView)
        val freeLabelView: TextView by bind(R.id.freeLabel)
    }

    companion object {
        /**
         * Sets the error image using the poster view's context, then adds Glide's optional center
         * crop, which crops only resource types that support it.
         */
        private fun loadPosterImage(
            model: EpisodeCardModel,
            holder: EpisodeCardHolder,
            request: ImageRequestBuilder
        ): ImageRequestBuilder {
            val imageSize = model.posterSizeProvider.getErrorRes(ContentGroup.PosterType.HORIZONTAL)
            request.setErrorResource(imageSize, holder.posterImage.context)
            return request.optionalCenterCrop()
        }
    }
}
