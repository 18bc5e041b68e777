/*
 * Renders one trailer entry as an Epoxy model with its own holder: an image, a title that can be
 * hidden and can show a selected state, and a progress bar. A click first reports the contentId to
 * selectionListener. It then posts a PlayerAction.AssetItemClick carrying the model's dataType to
 * the weakly held LiveData.
 */
package zenvivia

import player.action.PlayerAction
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.widget.MovieProgressView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import java.lang.ref.WeakReference
import app.config2.setVisibleOrGone
import util.PosterSizeProvider

abstract class TrailerProgressModel : EpoxyModelWithHolder<TrailerProgressModel.TrailerHolder>(), View.OnClickListener {

    private val imageSizeResolver = PosterSizeProvider

    @EpoxyAttribute
    lateinit var dataType: AssetAuxInfo.DataType

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var progress: String

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var selectionListener: (String) -> Unit

    @EpoxyAttribute
    var contentId: String? = null

    @EpoxyAttribute
    var clickLiveData: WeakReference<MutableLiveData<PlayerAction>>? = null

    override fun bind(holder: TrailerHolder) {
        // progress must parse as a number: "42" gives 42f, while a non-numeric string makes
        // toFloat throw NumberFormatException inside bind.
        val progressValue = progress.toFloat()

        holder.trailerItemContainer.setOnClickListener(this)

        // An empty title hides the view. Its text and selected state are then not rewritten,
        // because a gone view is not shown.
        holder.titleView.setVisibleOrGone(title.isNotEmpty())
        if (title.isNotEmpty()) {
            holder.titleView.text = title
            holder.titleView.isSelected = selected
        }
        holder.imageView.loadFromUrl(imageUrl.orEmpty()) {
            applyCenterCropTransform(holder)
        }
        // For "0" the bar is gone. The value is still assigned on every bind, so a reused bar
        // never keeps an earlier item's progress.
        holder.trailerProgress.setVisibleOrGone(progressValue != 0f)
        holder.trailerProgress.progress = progressValue
    }

    private fun ImageRequestBuilder.applyCenterCropTransform(holder: TrailerHolder) = run {
        val placeHolderRes = imageSizeResolver.getSize(ContentGroup.PosterType.SQUARE)
        setErrorResource(placeHolderRes, holder.imageView.context)
        optionalCenterCrop()
    }

    override fun onClick(view: View?) {
        // selectionListener runs right away. The LiveData post comes after it and is delivered
        // later on the main thread by postValue. A null contentId is passed as an empty string to
        // both.
        selectionListener.invoke(contentId.orEmpty())
        clickLiveData?.get()?.postValue(PlayerAction.AssetItemClick(contentId.orEmpty(), null, dataType))
    }

    class TrailerHolder : BaseEpoxyHolder() {

        val trailerProgress: MovieProgressView by bindView(R.id.adapter_item_movie_progress_view)

        val imageView: ImageView by bindView(R.id.listItem_poster_imageView)

        val titleView: TextView by bindView(R.id.listItem_trailers_title_textView)

        val trailerItemContainer: ConstraintLayout by bindView(R.id.trailer_item_container)
    }
}
