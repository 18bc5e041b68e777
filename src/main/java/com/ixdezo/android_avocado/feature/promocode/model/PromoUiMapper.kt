/*
 * Turns the outcome of a promo activation into screen models. Successful PromoCodeData becomes a
 * Product whose end date is reformatted. Each PromoCodeError becomes an Error tagged with an
 * ErrorType.
 */
package com.ixdezo.android_avocado.feature.promocode.model

import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android.domain.model.promocode.PromoCodeData
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.utils.DateUtils
import app.mapping2.Mapper2
import app.resources2.ResourceProvider

class PromoUiMapper(private val resourcesProvider: ResourceProvider) :
    Mapper2<PromoCodeData, PromoUiModel> {

    /**
     * The when covers every PromoCodeError subtype shown. GENERAL and EDIT_TEXT errors get a
     * localized text through getStringOrEmpty. COOL_DOWN carries a null message, so callers must
     * handle a missing text.
     */
    fun mapError(failure: PromoCodeError): PromoUiModel = when (failure) {
        is PromoCodeError.AlreadyActivated -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.GENERAL,
            message = resourcesProvider.getStringOrEmpty(R.string.promo_alread_activated)
        )
        is PromoCodeError.AlreadyUsed -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.GENERAL,
            message = resourcesProvider.getStringOrEmpty(R.string.promo_already_used)
        )
        is PromoCodeError.Expired -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.GENERAL,
            message = resourcesProvider.getStringOrEmpty(R.string.promo_expired)
        )
        is PromoCodeError.Inactive -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.GENERAL,
            message = resourcesProvider.getStringOrEmpty(R.string.promo_inactive)
        )
        is PromoCodeError.Invalid -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.EDIT_TEXT,
            message = resourcesProvider.getStringOrEmpty(R.string.promo_invalid)
        )
        is PromoCodeError.CoolDown -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.COOL_DOWN,
            message = null
        )
        is PromoCodeError.Forbidden -> PromoUiModel.Error(
            type = PromoUiModel.ErrorType.GENERAL,
            message = resourcesProvider.getStringOrEmpty(R.string.promo_fobedden)
        )
    }

    /**
     * Fallback text for failures that mapError does not cover. It reads promo_code_invalid, a
     * different resource from the one the Invalid case uses.
     */
    fun getDefaultError(): String = resourcesProvider.getStringOrEmpty(R.string.promo_code_invalid)

    /**
     * The arguments are positional: source.promocode fills Product's code, and endDate is passed
     * through DateUtils.formatDateDotted before display.
     */
    override fun mapSingle(source: PromoCodeData): PromoUiModel =
        PromoUiModel.Product(
            source.promocode,
            source.productName,
            DateUtils.formatDateDotted(source.endDate),
            source.productId,
        )
}
