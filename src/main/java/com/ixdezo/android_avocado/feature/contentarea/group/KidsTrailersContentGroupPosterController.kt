/*
 * Builds the Epoxy model for each trailer preview in a kids content group, choosing between a
 * playlist poster and a small horizontal poster. Playlist posters are wired to the inherited media
 * player, trailer duration and selected poster id. Only the poster whose uuid equals
 * selectedPosterId gets setDemo(true). Any other type, or a null preview, becomes a small
 * horizontal poster with default values.
 */
package com.ixdezo.android_avocado.feature.contentarea.group

import analytics.Source
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import java.lang.ref.WeakReference
import app.kids.content.KidsHorizontalSmallPosterModel
import app.kids.content.KidsPlayListPosterModel
import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Keeps its own source and isDemo rather than inheriting them; the trailer state read below comes
 * from AbstractTrailersContentGroupPosterController.
 */
class KidsTrailersContentGroupPosterController(
    ref: WeakReference<MutableLiveData<ActionEvent>>?,
    private val source: Source,
    private val isDemo: Boolean = false
) : AbstractTrailersContentGroupPosterController(ref) {

    override fun buildItemModel(position: Int, preview: IxveTix?): EpoxyModel<*> {
        // A true comparison means preview is non-null, so this branch reads its fields directly,
        // while the else branch must also handle null.
        return if (preview?.posterType == ContentGroup.PosterType.PLAYLIST_ITEM) {
            KidsPlayListPosterModel()
                .setDescription(preview.uuid)
                .setUuid(preview.uuid)
                .setContentType(preview.contentType)
                .setSource(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setTitle(preview.provider)
                .setPosterUrl2(preview.horizontalImageUrl)
                .setPreviewUrl(preview.posterUrl.orEmpty())
                .setImageUrl("")
                .setProgress(preview.progress)
                .setTrackerRef(eventLiveDataRef)
                .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                .setSelected(isDemo)
                .setRecommendationsStateTracker(source)
                .setMediaPlayerRef(mediaPlayer)
                .setTrailerDuration(trailerDuration)
                .setDemo(preview.uuid == selectedPosterId)
        } else {
            // Unlike the same model in KidsContentAreaPosterController, this one takes the
            // vertical image and receives previewUrl as its source string.
            KidsHorizontalSmallPosterModel()
                .id(preview?.uuid.orEmpty())
                .uuid(preview?.uuid.orEmpty())
                .contentType(preview?.contentType ?: IxveTix.ContentType.NONE)
                .title(preview?.title.orEmpty())
                .purchaseState(preview?.purchaseState)
                .provider(preview?.provider.orEmpty())
                .imageUrl(preview?.verticalImageUrl.orEmpty())
                .source(preview?.previewUrl.orEmpty())
                .progress(preview?.progress ?: 0)
                .onClickReference(eventLiveDataRef)
                .paymentLabelData(preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
                .isDemo(isDemo)
                .recommendationsTracker(source)
        }
    }
}
