package com.ixdezo.android.domain.model.content.preview

import com.ixdezo.android.domain.model.asset.Genres
import com.ixdezo.android.domain.model.content.ContentGroup
import tv.oneplusone.core.model.purchase.ProductType

/**
 * A poster of a movie, series or other on-demand asset in a content group or search result.
 */
data class VodPreview(
    override val uuid: String,
    override val posterType: ContentGroup.PosterType,
    override val contentType: IxveTix.ContentType,
    override val title: String,
    override val provider: String,
    override val providerLogo: String,
    override val purchaseState: IxveTix.PurchaseState,
    override val verticalImageUrl: String,
    override val horizontalImageUrl: String = "",
    val bgImageUrl: String = "",
    override val progress: Int = 0,
    override val paymentLabelUiResponseData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY,
    override val pinProtected: Boolean = false,
    override val description: String = "",
    override val trailerUrl: String = "",
    override val previewUrl: String = "",
    override val posterUrl: String = "",
    val releaseYear: Int = -1,
    val genres: Genres = Genres(listOf()),
    val productType: ProductType? = null,
    val minimalProductPrice: Int = -1,
) : IxveTix
