/*
 * Turns a content group's Epoxy models into the row a controller shows, choosing among three
 * layouts. An empty list becomes a run of placeholder posters whose count comes from the span
 * configuration. A non-empty list gets an onboarding poster or a redirect banner put in front when
 * redirectItemUiModel is set, and otherwise goes unchanged to the inherited addModels. Subclasses
 * supply the placeholder model, so each poster family keeps its own look while sharing this
 * routing.
 */
package com.ixdezo.android_avocado.feature.contentarea.group

import analytics.Source
import androidx.lifecycle.MutableLiveData
import app.carousel.CarouselRedirectBannerModel
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.feature.contentarea.uimodel.RedirectUiType
import java.lang.ref.WeakReference
import java.util.UUID
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.epoxy.ContentAreaFakePosterModel
import app.content.epoxy.PosterShapeModel
import app.home.contentarea.RedirectItemUiModel
import app.home.contentarea.RedirectTarget
import app.content.span.ContentGroupSpanConfig

abstract class DefaultContentAreaPoster(
    private val config: ContentGroupSpanConfig,
    protected val source: Source,
    ref: WeakReference<MutableLiveData<ActionEvent>>?
) : AbstractContentAreaPosterController(ref) {
    abstract fun createPlaceholderPosterModel(uuid: String, elementAmount: Int): PosterShapeModel

    /**
     * The empty check runs first, so placeholders win even when a redirect item is set; a redirect
     * is only tried for non-empty lists.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isEmpty()) {
            addPlaceholders(models)
        } else if (!addRedirectItem(models)) {
            super.addModels(models)
        }
    }

    /**
     * Returns false only when redirectItemUiModel is null. Both branches below always return true,
     * so once a redirect item exists the inherited addModels is not reached.
     */
    private fun addRedirectItem(models: List<EpoxyModel<*>>): Boolean {
        val item = redirectItemUiModel ?: return false

        return when (item.uiType) {
            RedirectUiType.ONBOARDING -> addOnboardingModel(models, item)
            RedirectUiType.DUMMY_ITEM -> addRedirectItem(models, item)
        }
    }

    // Fills an empty group with placeholder posters sized to the span configuration
    private fun addPlaceholders(models: List<EpoxyModel<*>>) {
        with(models.toMutableList()) {
            // Integer division, then an inclusive range, gives elementAmount + 2 posters. For
            // example, 12 total spans over 4 per poster gives 3, and 0..4 adds 5 placeholders. A
            // span count of 0 throws ArithmeticException.
            val elementAmount = config.totalSpans / config.getSpanCountFor(posterType)
            (0..(elementAmount + 1)).forEach { _ ->
                val uuid = UUID.randomUUID().toString()
                add(createPlaceholderPosterModel(uuid, elementAmount))
            }
            super.add(this)
        }
    }

    private fun addRedirectItem(
        models: List<EpoxyModel<*>>,
        item: RedirectItemUiModel
    ): Boolean {
        // Any redirect target other than ContentAreaRedirect makes this cast throw
        // ClassCastException.
        val contentAreaRedirect = item.redirect as RedirectTarget.ContentAreaRedirect

        // toMutableList copies, so the caller's list stays untouched; the copy, with the banner
        // first, is what reaches the inherited add.
        with(models.toMutableList()) {
            // As a CharSequence the area id goes to the generated model's setTitle, its Epoxy id.
            val redirectModel = CarouselRedirectBannerModel()
                .setTitle(contentAreaRedirect.getContentAreaId() as CharSequence)
                .setPosition(0)
                .setUuid(contentAreaRedirect.getContentAreaId())
                .setContentType(IxveTix.ContentType.VOD)
                .setSource(item.title)
                .setImageUrl(HARDCODED_REDIRECT_ITEM_IMAGE_URL)
                .setOnClickLiveData(eventLiveDataRef)
                .setTracker(source)

            add(0, redirectModel)
            super.add(this)
        }

        return true
    }

    private fun addOnboardingModel(
        models: List<EpoxyModel<*>>,
        item: RedirectItemUiModel
    ): Boolean {
        with(models.toMutableList()) {
            // The onboarding poster uses source.id as both id and uuid, the item's title,
            // description and image, and an empty subtitle.
            val onboardingModel = ContentAreaFakePosterModel()
                .setId(source.id)
                .setPosition2(0)
                .setUuid(source.id)
                .setContentType2(IxveTix.ContentType.VOD)
                .setTitle2(item.title)
                .setProvider(item.description)
                .setSubtitle2("")
                .setImageUrl2(item.imageUrl)
                .setOnClickLiveData(eventLiveDataRef)
                .setOnClickAction(source)

            add(0, onboardingModel)
            super.add(this)
        }

        return true
    }

    companion object {
        private const val HARDCODED_REDIRECT_ITEM_IMAGE_URL =
            "https://cdn.media.example/content/HLS/VOD/IMAGE/tarif_img/img/Sport_area/image__4__360.png"
    }
}
