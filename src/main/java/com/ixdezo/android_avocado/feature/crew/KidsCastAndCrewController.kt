package com.ixdezo.android_avocado.feature.crew

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.content.ContentGroup
import layout.LayoutConfig

class KidsCastAndCrewController(
    resourcesProvider: resources.ResourcesProvider,
    contentTypeMapper: mapper.ContentTypeMapper,
    posterTypeMapper: mapper.PosterTypeMapper,
    private val paymentLabelUiMapper: paymentlabel.PaymentLabelUiMapper,
    private val vodPreviewMapper: vodpreview.VodPreviewMapper,
    private val config: LayoutConfig,
    private val userSessionState: session.UserSessionState
) : AbstractCastAndCrewController(resourcesProvider, contentTypeMapper, posterTypeMapper) {

    override fun buildModels(data: CrewMember?) {
        // A null crew member builds no models at all, not even the empty state.
        data ?: return
        val relatedAssets = data.relatedAssets
        // A null related-asset list and an empty one both show the single empty-state model.
        if (relatedAssets.isNullOrEmpty()) {
            buildEmptyModel()
        } else {
            buildRelatedModels(relatedAssets)
        }
    }

    private fun buildEmptyModel() {
        add(
            emptystate.EmptyStateModel().apply {
                // A fixed id is enough because the empty state is the only model built in this
                // branch.
                id(8002L)
                // the empty state takes the full span count
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
        )
    }

    private fun buildRelatedModels(list: List<Asset>) {
        list.forEach { model ->
            vodcard.VodCardModel()
                .id(model.uuid)
                .assetId(model.uuid)
                .title(model.name)
                .purchaseState(vodPreviewMapper.mapPurchaseState(model.isPurchased))
                .paymentLabel(
                    paymentLabelUiMapper.map(
                        paymentparams.PaymentLabelParams(
                            isLogin = userSessionState.isLogin(),
                            isSuspended = userSessionState.isSuspended(),
                            isQueueUser = userSessionState.isQueueUser(),
                            isTrialAvailable = userSessionState.isTrialAvailable(),
                            mainProductType = model.minimalPriceProduct?.productType
                                ?: model.paymentLabel.type,
                            isPurchasedContent = model.isPurchased ?: true
                        )
                    )
                )
                .contentType(contentTypeMapper.map(model.type))
                .preview(vodPreviewMapper.mapPreview(model))
                .providerName(model.providerName)
                .eventLiveDataRef(eventLiveDataRef)
                .spanSizeOverride { _, _, _ ->
                    config.getSpanSize(ContentGroup.PosterType.HORIZONTAL_SMALL)
                }.addTo(this)
        }
    }
}
