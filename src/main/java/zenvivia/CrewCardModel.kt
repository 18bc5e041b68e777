/*
 * Renders one cast-or-crew entry as an Epoxy card: bind fills the shared CardHolder with the
 * image, the role text from CrewTypeFormatter and the name, and makes the model itself the click
 * listener of the card container. A click becomes a PlayerAction.AssetItemClick tagged
 * CAST_AND_CREW and is posted to a LiveData held only through a WeakReference. Nothing is posted
 * when that reference is null or already cleared. unbind resets the title, image and listener so a
 * recycled holder keeps no click target from this model.
 */
package zenvivia

import player.action.PlayerAction
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import java.lang.ref.WeakReference
import tv.oneplusone.core.model.crew.CrewType
import app.config2.gone
import util.CrewTypeFormatter
import util.PosterSizeProvider

abstract class CrewCardModel : EpoxyModelWithHolder<CardHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var subtitle: CrewType

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var title: String

    var placeholderResId: Int = 2131099771
        private set

    @EpoxyAttribute
    var contentId: String? = null

    @EpoxyAttribute
    var clickLiveData: WeakReference<MutableLiveData<PlayerAction>>? = null

    private val imageSizeResolver = PosterSizeProvider

    override fun bind(holder: CardHolder) {
        // The shared CardHolder has a badge that this model hides on each bind, so a reused holder
        // never shows one here.
        holder.badgeView.gone()
        holder.imageView.loadFromUrl(imageUrl) {
            applyCenterCropTransform(holder)
        }
        holder.subtitleView.text = CrewTypeFormatter.format(holder.imageView.context, subtitle)
        holder.titleView.text = title
        holder.cardContainer.setOnClickListener(this)
    }

    private fun ImageRequestBuilder.applyCenterCropTransform(holder: CardHolder) = run {
        val placeHolderRes = imageSizeResolver.getSize(ContentGroup.PosterType.SQUARE)
        setErrorResource(placeHolderRes, holder.imageView.context)
        optionalCenterCrop()
    }

    override fun unbind(holder: CardHolder) {
        super.unbind(holder)
        with(holder) {
            titleView.text = null
            imageView.setImageBitmap(null)
            cardContainer.setOnClickListener(null)
        }
    }

    override fun onClick(view: View?) {
        // A null contentId is posted as an empty string rather than dropping the click.
        clickLiveData?.get()?.postValue(
            PlayerAction.AssetItemClick(
                contentId.orEmpty(), null, AssetAuxInfo.DataType.CAST_AND_CREW
            )
        )
    }
}
