/*
 * Binds a playable asset tile in an Epoxy list: a poster loaded from `imageUrl`, an optional
 * title, a now-watching badge, a joined description, a progress bar and an optional free label.
 * The controller sets the lateinit fields `dataType`, `title` and `imageUrl` through setters
 * renamed for the JVM before `bind` runs. A tap on the poster container reaches `onClick`, which
 * posts an `AssetItemClick` into the LiveData held by `eventTarget`. `unbind` clears the title,
 * the image and the listener so a recycled holder shows nothing from the earlier model.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.widget.MovieProgressView
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class AssetDetailPlayableModel : EpoxyModelWithHolder<AssetDetailPlayableModel.ViewHolder>(),
    View.OnClickListener {
    /**
     * Supplies the horizontal poster placeholder that `loadImage` uses.
     */
    val imageResolver = ImageResolverHelper

    var contentId: String? = null
    @set:JvmName("updateDataType")
    lateinit var dataType: AssetAuxInfo.DataType
    @set:JvmName("updateTitle")
    lateinit var title: String
    @set:JvmName("updateImageUrl")
    lateinit var imageUrl: String
    var placeholderRes: Int = android.R.color.transparent
    var accentColor: Int = R.color.colorAccent
    var progress: Int = 0
    var freeLabelVisible: Boolean = false
    var eventTarget: WeakReference<MutableLiveData<ActionEvent>>? = null

    var infoText: String = ""
    var detailText: String = ""
    open var nowWatching: Boolean = false

    open fun getNowWatching2(): Boolean = nowWatching

    /**
     * Clearing the listener stops a recycled view from sending clicks for a model that is no
     * longer bound.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder) {
            titleView.text = null
            posterImageView.setImageBitmap(null)
            posterImageContainerView.setOnClickListener(null)
        }
    }

    override fun bind(holder: ViewHolder) {
        with(holder) {
            posterImageContainerView.setOnClickListener(this@AssetDetailPlayableModel)
            loadImage()
            // An empty title collapses the view to gone, and the old text is then left but hidden.
            titleView.setVisibleOrGone(title.isNotEmpty())
            if (title.isNotEmpty()) {
                titleView.text = title
            }

            // The qualified `this` reads the model's Boolean, because inside `with(holder)` the
            // bare name means the holder's badge view.
            nowWatching.setVisibleOrGone(this@AssetDetailPlayableModel.nowWatching)
            descriptionView.text = AssetHelper.joinDescriptionAndDuration(detailText, infoText)
            // A progress of 0 or below hides the bar, yet the percent is still pushed to it, so a
            // recycled view starts from the current value.
            progressView.setVisibleOrGone(progress > 0)
            progressView.setProgressPercent(progress)
            // The free label is bound as nullable, so layouts without that view just skip this
            // step.
            freeLabelView?.setVisibleOrGone(freeLabelVisible)
        }
    }

    /**
     * `postValue` hands the value to the main thread, so this is fine off the UI thread. A null
     * `contentId` is sent as an empty string, and `assetType` is always null here.
     */
    override fun onClick(v: View?) {
        val data = eventTarget?.get() ?: return
        data.postValue(
            AssetActionEvent.AssetItemClick(
                itemId = contentId.orEmpty(),
                assetType = null,
                dataType = dataType
            )
        )
    }

    /**
     * Declared open so subclasses can change how the poster loads, and by default it uses the
     * horizontal placeholder with center crop.
     */
    open fun ViewHolder.loadImage() {
        posterImageView.loadFromUrl(imageUrl) {
            withPlaceholder(
                imageResolver.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL),
                posterImageView.context
            )
            optionalCenterCrop()
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val posterImageContainerView by bind<View>(R.id.posterContainerView)
        val posterImageView by bind<ImageView>(R.id.posterImageView)
        val titleView by bind<TextView>(R.id.assetTitleView)
        val nowWatching by bind<LinearLayout>(R.id.nowWatchingView)
        val progressView by bind<MovieProgressView>(R.id.movieProgress)
        val freeLabelView by bindNullable<TextView>(R.id.freeLabel)
        val descriptionView by bind<TextView>(R.id.assetDescriptionView)
    }
}
