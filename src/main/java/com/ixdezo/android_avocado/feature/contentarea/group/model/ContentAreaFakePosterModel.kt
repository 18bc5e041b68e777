/*
 * Epoxy model for an onboarding-style poster. Binding loads a horizontal poster image, shows the
 * title and subtitle, and sets a click listener on the card. A click builds an
 * OnboardingPosterClicked event from the model's current fields and writes it into a LiveData that
 * the model holds through a weak reference. The fields must be filled before binding because they
 * are read both when the model binds and when it is clicked.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.asset.toAssetType
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import java.lang.ref.WeakReference
import timber.log.Timber

@EpoxyModelClass
abstract class ContentAreaFakePosterModel : EpoxyModelWithHolder<ContentAreaFakePosterModel.IxveTixHolderWithOnboarding>(),
    ImageResolverModel {

    override val imageResolverHelper = ImageResolverHelper

    /**
     * Held weakly, so the model does not keep the LiveData alive; if the reference is null or
     * already cleared, clicks post nothing.
     */
    var dataReference: WeakReference<MutableLiveData<PosterActionEvent.OnboardingPosterClicked>>? = null
    /**
     * Exposed to Java as a plain public field; it supplies both the event's source and its
     * source-name string.
     */
    @JvmField
    var source: Source? = null
    var index = 0
    var title: String? = null
    var subtitle: String? = null
    var contentId: String = ""
    open var analyticsSection: String = ""
    var imageUrl: String = ""
    var contentType: IxveTix.ContentType = IxveTix.ContentType.VOD

    /**
     * Sets the LiveData value to a new event with source applied again through copy, then returns
     * true whether or not anything was posted.
     */
    private fun postPosterClickEvent(): Boolean {
        dataReference?.get()?.let {
            createPosterClickEvent().let { onboarding ->
                Timber.d("posterClicked: $onboarding")
                it.value = onboarding.copy(source = source)
            }
        }
        return true
    }

    override fun bind(holder: IxveTixHolderWithOnboarding) {
        loadPosterImage(holder.posterImageView)
        holder.titleView.text = title
        holder.subtitleView.text = subtitle

        holder.posterImageContainerView.setOnClickListener { postPosterClickEvent() }
    }
    /**
     * Converts contentType with toAssetType and uses an empty source name when source is null.
     */
    fun createPosterClickEvent() = PosterActionEvent.OnboardingPosterClicked(
        contentId,
        source?.name.orEmpty(),
        analyticsSection,
        source,
        contentType.toAssetType()
    ).also {
        Timber.d("posterClicker: $it")
    }

    fun loadPosterImage(imageView: ImageView) {
        imageView.loadFromUrl(imageUrl) {
            setErrorResource(imageResolverHelper.getErrorRes(ContentGroup.PosterType.HORIZONTAL), imageView.context)
            // The placeholder follows contentType, which defaults to VOD.
            withPlaceholder(imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType), imageView.context)
            optionalCenterCrop()
        }
    }

    /**
     * Clears both texts so that a recycled holder shows no stale title or subtitle before its next
     * bind.
     */
    override fun unbind(holder: IxveTixHolderWithOnboarding) {
        super.unbind(holder)

        holder.titleView.text = null
        holder.subtitleView.text = null
    }

    class IxveTixHolderWithOnboarding : KotlinEpoxyHolder() {
        val posterImageView: ImageView by bind(R.id.posterImageView)
        val titleView: TextView by bind(R.id.onboardingTitle)
        val subtitleView: TextView by bind(R.id.onboardingSubtitle)

        /**
         * The card that receives the poster click listener set in bind.
         */
        val posterImageContainerView: CardView by bind(R.id.posterContainerView)

    }
}
