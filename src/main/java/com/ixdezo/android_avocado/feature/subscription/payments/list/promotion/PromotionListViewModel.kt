/*
 * Loads the promotion tariffs offered for the payment product passed in the navigation arguments
 * and exposes them as a grouped list. loadPromotions requests tariffs from the promo campaign API.
 * The result is turned into receipts and split into product, non-long-term and long-term groups,
 * each preceded by a header. The list is then logged to analytics and posted to promotions.
 * Receipt selections from the screen go to analytics through onReceiptSelected.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.DefaultSchedulerProvider
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct

import com.ixdezo.android.domain.network.PromoCampaignApi
import io.reactivex.rxkotlin.addTo

class PromotionListViewModel(
    savedStateHandle: SavedStateHandle,
    private val promoCampaignApi: PromoCampaignApi,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Parsed once at construction; currentProduct reads the product from it on every access.
     */
    private val args = PromotionListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _promotions = MutableLiveData<List<PromotionListItem>>()
    val promotions: LiveData<List<PromotionListItem>> = _promotions

    fun loadPromotions() {
        // Subscription and result handling both use the tertiary scheduler, and handlePromotions
        // publishes with postValue, which may be called from any thread. Each call starts a new
        // request, whose disposable is added to disposables.
        val schedulerProvider = DefaultSchedulerProvider()
        promoCampaignApi
            .getPromotionsByProduct(currentProduct.productId)
            .subscribeOn(schedulerProvider.tertiary)
            .observeOn(schedulerProvider.tertiary)
            .subscribe(
                ::handlePromotions,
                ::handleError
            )
            .addTo(disposables)
    }

    fun onReceiptSelected(productReceipt: PromotionListItem.ProductReceipt) {
        analyticsManager.compositeEventLogger.applyPromotionReceipt(productReceipt)
    }

    /**
     * Example: two non-long-term tariffs and one LONG_TERM tariff yield seven items: a header with
     * the tariff-less receipt, a header with the two sorted tariffs, and a header with the
     * long-term one. An empty input still yields the product header and its receipt.
     */
    fun mapTariffs(tariffList: List<Tariff>): List<PromotionListItem> =
        tariffList.map {
            PromotionListItem.ProductReceipt(
                tariff = it,
                product = currentProduct
            )
        }.buildReceiptList()

    private val currentProduct: PaymentProduct
        get() = args.product

    private fun handlePromotions(tariffs: List<Tariff>) {
        // Analytics receive only receipts, with headers filtered out, and this includes the
        // tariff-less product receipt.
        trackPromotionList(
            mapTariffs(tariffs)
                .filterIsInstance<PromotionListItem.ProductReceipt>()
        )
        _promotions.postValue(mapTariffs(tariffs))
    }

    private fun trackPromotionList(promotionList: List<PromotionListItem>) {
        analyticsManager
            .compositeEventLogger
            .trackPromotionsListed(promotionList)
    }

    /**
     * Every element must be a ProductReceipt with a non-null tariff, or the cast or !! throws;
     * output from mapTariffs always meets this. The plain product receipt is added separately as
     * its own group.
     */
    private fun List<PromotionListItem>.buildReceiptList(): List<PromotionListItem> {
        val items = mutableListOf<PromotionListItem>()
        val defaultItem = listOf(
            PromotionListItem.ProductReceipt(
                product = currentProduct
            )
        )
        val monthlyTariffIterable = filter {
            it as PromotionListItem.ProductReceipt
            it.tariff!!.type != TariffType.LONG_TERM
        }

        val lotiTariffIterable = filter {
            it as PromotionListItem.ProductReceipt
            it.tariff!!.type == TariffType.LONG_TERM
        }
        // The order of these calls fixes the on-screen order of the groups; addReceiptGroup skips
        // any empty tariff group.
        items.addReceiptGroup(R.string.promo_product_title, defaultItem)
        items.addReceiptGroup(R.string.promo_monthly_regular, monthlyTariffIterable)
        items.addReceiptGroup(R.string.promo_loyalty_title, lotiTariffIterable)

        return items
    }

    private fun MutableList<PromotionListItem>.addReceiptGroup(
        @StringRes titleRes: Int,
        receipts: List<PromotionListItem>
    ) {
        // The header id comes from the first receipt's tariff type name, so a non-long-term group
        // that mixes types is named after whichever type comes first.
        val item = receipts.firstOrNull()
        val tariffName = (item as PromotionListItem.ProductReceipt?)?.tariff?.type?.name

        // An empty group adds neither a header nor any receipts.
        if (receipts.isEmpty()) return

        PromotionListItem.Header(
            id = tariffName ?: "Regular",
            title = titleRes
        ).also(::add)

        // Tariff groups are ordered by tariff amount, the plain product group by product price
        if (tariffName != null) {
            // AmountComparator reads the tariff price, so it is used only when the group has
            // tariffs.
            addAll(receipts.sortedWith(AmountComparator()))
        } else {
            addAll(receipts.sortedWith(PriceComparator()))
        }
    }
}
