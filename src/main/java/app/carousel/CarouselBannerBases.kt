package app.carousel

import analytics.Source
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.utils.toMediumImageUrl
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import holders.PosterHolder
import player.action.PosterEvent
import java.lang.ref.WeakReference

/** Base of the carousel's horizontal sport banner: medium-sized horizontal images. */
abstract class BaseFragment : CarouselBaseModel<PosterHolder>() {
    override val posterType = ContentGroup.PosterType.HORIZONTAL

    override fun buildImageUrl(imagePath: String) = imagePath.toMediumImageUrl()
}

/** Base of the carousel's square sport banner: its image as given, as its sport-area twin loads it. */
abstract class LazyViewModel : CarouselBaseModel<PosterHolder>() {
    override val posterType = ContentGroup.PosterType.SQUARE

    override fun buildImageUrl(imagePath: String) = imagePath
}

/**
 * Base of the carousel's vertical sport banner under the assign names its generated model sets. The
 * controller hands it the values of its horizontal sibling in the same order, so each name keeps the
 * sibling's field: the element count is the position, the string source the preview URL, the
 * placeholder background the analytics source, the owner reference the click LiveData. Its image is
 * shown as given, with the square placeholder of its sport-area twin.
 */
abstract class BaseCarouselSportBannerVerticalModel : CarouselBaseModel<PosterHolder>() {
    override val posterType = ContentGroup.PosterType.SQUARE

    override fun buildImageUrl(imagePath: String) = imagePath

    fun assignContentType(contentType: IxveTix.ContentType) { this.contentType = contentType }
    fun assignTitle(title: String?) { this.title = title }
    fun assignUuid(uuid: String?) { this.uuid = uuid }
    fun assignProgress(progress: Int) { this.progress = progress }
    fun assignPurchaseState(purchaseState: IxveTix.PurchaseState?) { this.purchaseState = purchaseState }
    fun assignDemo(isDemo: Boolean) { this.isDemo = isDemo }
    fun assignProvider(provider: String) { this.provider = provider }
    fun assignImageUrl(imageUrl: String) { this.imageUrl = imageUrl }
    fun assignEventAiringTime(eventAiringTime: Long?) { this.eventAiringTime = eventAiringTime }
    fun assignEventState(eventState: EventState) { this.eventState = eventState }
    fun assignElementCount(elementCount: Int) { position = elementCount }
    fun assignSource(source: String) { previewUrl = source }
    fun assignPlaceholderBackground(source: Source?) { this.source = source }
    fun assignOwnerReference(ref: WeakReference<out MutableLiveData<*>>?) { onClickLiveData = ref }
}

/**
 * Base of the carousel's redirect banner: a poster that opens another content area (its uuid). Its
 * generated model sets the asset attributes through the properties' update setters; its string
 * source is the title it shows, its tracker the analytics source its click carries.
 */
abstract class CarouselModel : AssetEpoxyModel<CarouselModel.Holder>() {

    fun updateSource(title: String?) { this.title = title }
    fun updateTracker(source: Source?) { this.source = source }

    /** The image URL, under the name its generated model reads it by. */
    fun buildRequestParams() = imageUrl

    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(imageUrl) {
            setErrorResource(ImageResolverHelper.getErrorRes(ContentGroup.PosterType.HORIZONTAL), imageView.context)
            withPlaceholder(ImageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType), imageView.context)
            optionalCenterCrop()
        }
    }

    override fun createClickEvent() = PosterEvent.RedirectPosterClicked(assetId, title.orEmpty(), provider, source)

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindTitle(holder)
        bindClick(holder)
    }

    override fun unbindHolder(holder: Holder) {
        super.unbindHolder(holder)
        clearClick(holder)
    }

    class Holder : CardHolder()
}
