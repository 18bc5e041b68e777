/*
 * Turns orders into ordered subscription items, then groups those items into a tabbed list with
 * headers. mapWithTitle sorts orders by campaign, lowest price and product id, maps them to items,
 * re-sorts by group type id and puts purchased items first before the promo-banner sort.
 * getSubscriptionList keeps only Subscription.Item entries, groups them by product group type, may
 * insert an empty "my packages" group, and flattens the groups into tabs, rows and a PositionMap.
 * The PositionMap ties each tab to its scroll position and item range. Group titles and
 * empty-state texts come from string resources.
 */
package com.ixdezo.android_avocado.feature.subscription.useCase

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model_extensions.mapAvailableOr
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager
import com.ixdezo.android_avocado.feature.subscription.list.DataHelper
import com.ixdezo.android_avocado.feature.subscription.list.PositionMap
import com.ixdezo.android_avocado.feature.subscription.list.ProductListData
import com.ixdezo.android_avocado.feature.subscription.list.ProductTypeTab
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper

class GetSubscriptionListInteractor(
    private val mapper: SubscriptionMapper,
    private val promoSortUseCase: SortPromoBannersUseCase,
    private val mediaPlayerBannerManager: MediaPlayerBannerManager,
    private val resourceProvider: ResourcesProvider,
    private val userPrefs: UserPreference
) {

    /**
     * Grouping must run before ensureMyPackagesTab, which inspects the built groups, and both must
     * finish before buildListData fixes tab and row positions.
     */
    fun getSubscriptionList(subscriptions: List<Any>): ProductListData<Any> {
        val items = subscriptions.filterIsInstance<Subscription.Item>()
        val helpers = groupItems(items)
        ensureMyPackagesTab(helpers)
        return buildListData(helpers)
    }

    fun mapWithTitle(data: List<Order>): List<Subscription.Item> {
        // Kotlin's sortedBy is stable, so price order survives inside each group type: orders
        // priced 30 and 50 of the same type stay 30 before 50.
        val subscriptions = data.asSequence()
            .sortedByPrice()
            .map { mapper.mapToSubscriptionItem(it) }
            .sortedBy { it.productGroupType.typeId }

        val active = mutableListOf<Subscription.Item>()
        val default = mutableListOf<Subscription.Item>()

        // purchased items go first
        subscriptions.forEach {
            if (it.status == Order.Status.PURCHASED) active.add(it)
            else default.add(it)
        }
        val ramen = active + default
        // The lambda maps an index in the combined list to that item's product id.
        return promoSortUseCase.sortPromoBanners(ramen) { ramen[it].productId }
    }

    // Orders with a campaign come first, then cheaper ones, then by product id
    private fun Sequence<Order>.sortedByPrice() =
        sortedWith { orderA, orderB ->
            if (orderA is AvailableOrder || orderB is AvailableOrder) {
                // Only an AvailableOrder can carry a campaign; any other order counts as having
                // none, and two such orders compare by price alone.
                val campaignA = (orderA as? AvailableOrder)?.campaign
                val campaignB = (orderB as? AvailableOrder)?.campaign
                when {
                    campaignA != null && campaignB == null -> -1
                    campaignA == null && campaignB != null -> 1
                    else -> {
                        // Example: orders without campaigns priced 50 and 70 compare as -1. Equal
                        // prices fall back to product id.
                        val priceComparison = orderA.getMinPrice().compareTo(orderB.getMinPrice())
                        if (priceComparison == 0) {
                            orderA.productId.compareTo(orderB.productId)
                        } else {
                            priceComparison
                        }
                    }
                }
            } else {
                val priceComparison = orderA.getMinPrice().compareTo(orderB.getMinPrice())
                if (priceComparison == 0) {
                    orderA.productId.compareTo(orderB.productId)
                } else {
                    priceComparison
                }
            }
        }

    /**
     * Inside the lambda the campaign price wins only when lower: campaign 80 with price 100 gives
     * 80, campaign 120 gives 100. Without a campaign the result is the plain price.
     * orderPrice.amount is passed as the fallback value.
     */
    private fun Order.getMinPrice() = mapAvailableOr(orderPrice.amount) {
        it.campaign?.price?.amount?.coerceAtMost(it.price.amount) ?: it.price.amount
    }

    private fun groupItems(items: List<Subscription.Item>): MutableList<DataHelper> {
        val result = mutableListOf<DataHelper>()
        items.forEach {
            val type = it.productGroupType
            // Groups are created in the order their type first appears. For input types A, B, A,
            // you get group A holding both A items, then group B.
            var group = result.find { type.toProductGroupType() == it.type }
            if (group == null) {
                group = createHelper(type.toProductGroupType(), type)
                result.add(group)
            }
            // Items keep their input order within each group. Every group built here holds at
            // least one item and the DEFAULT description.
            group.items.add(it)
        }
        return result
    }

    private fun createHelper(
        productGroupType: ProductGroupType,
        productGroupTypeModel: ProductGroupTypeModel,
        groupDescription: Subscription.GroupDescription = Subscription.GroupDescription.DEFAULT
    ): DataHelper {
        val name = getGroupTitle(productGroupTypeModel)
        // A title "X" gives a header whose second text is "X:".
        val nameWithColon = "$name:"
        return DataHelper(
            type = productGroupType,
            tab = ProductTypeTab(name, name),
            header = Subscription.GroupTitle(name, nameWithColon, R.color.white),
            groupDescription = groupDescription
        )
    }

    /**
     * Groups of the same model type share a title.
     */
    private fun getGroupTitle(
        productGroupType: ProductGroupTypeModel
    ): String {
        return when (productGroupType) {
            is ProductGroupTypeModel.Additional -> resourceProvider.getStringOrEmpty(R.string.tabTitleAdditional)
            is ProductGroupTypeModel.MyPackages -> resourceProvider.getStringOrEmpty(R.string.tabTitleMyPackages)
            is ProductGroupTypeModel.Regular -> resourceProvider.getStringOrEmpty(R.string.tabTitleAvailable)
            is ProductGroupTypeModel.SpecialOffer -> resourceProvider.getStringOrEmpty(R.string.tabTitleSpecialOffer)
        }
    }

    private fun ProductGroupTypeModel.toProductGroupType(): ProductGroupType {
        return when (this) {
            is ProductGroupTypeModel.Additional -> ProductGroupType.ADDITIONAL
            is ProductGroupTypeModel.MyPackages -> ProductGroupType.MY_PACKAGES
            is ProductGroupTypeModel.Regular -> ProductGroupType.REGULAR
            is ProductGroupTypeModel.SpecialOffer -> ProductGroupType.SPECIAL_OFFER
        }
    }

    // Puts an empty "my packages" group at the top when none was built
    private fun ensureMyPackagesTab(helperList: MutableList<DataHelper>) {
        // Nothing is inserted once the tutorial has been shown.
        if (userPrefs.isTutorialShown()) return
        val group = helperList.firstOrNull { it.type == ProductGroupType.MY_PACKAGES }
        if (group == null) {
            // Index 0 makes this group's tab the first tab.
            helperList.add(
                0,
                createHelper(
                    ProductGroupType.MY_PACKAGES,
                    ProductGroupTypeModel.MyPackages(false),
                    Subscription.GroupDescription(
                        title = getEmptyDescription(helperList.isEmpty().not()),
                        titleColor = R.color.white
                    )
                )
            )
        }
    }

    private fun getEmptyDescription(otherPackagesAvailable: Boolean) =
        if (otherPackagesAvailable)
            resourceProvider.getStringOrEmpty(R.string.subscription_fttb_my_packages_is_empty_description)
        else
            resourceProvider.getStringOrEmpty(R.string.subscription_fttb_all_packages_are_empty_description)

    private fun buildListData(helperList: List<DataHelper>): ProductListData<Any> {
        val tabs = mutableListOf<ProductTypeTab>()
        val list = mutableListOf<Any>()
        val positionMap = PositionMap()

        // The banner takes list index 0, shifting every later position by one.
        if (mediaPlayerBannerManager.isBannerEnabled()) {
            list.add(Subscription.MediaPlayerBanner())
        }

        helperList.forEach { helper ->
            if (isEmptyHidden(helper)) return@forEach
            tabs.add(helper.tab)
            list.add(helper.header)
            // Example: with the banner on and a first group of 3 items, the header sits at index
            // 1. Tab 0 scrolls to 1 and selects 2..4. An empty group gives from = to + 1, an empty
            // range.
            positionMap.addMapping(
                tabPosition = tabs.lastIndex,
                scrollPosition = list.lastIndex,
                listSelectionFrom = list.lastIndex + 1,
                listSelectionTo = list.lastIndex + helper.items.size
            )
            // Only the inserted "my packages" group carries a non-DEFAULT description.
            if (helper.groupDescription != Subscription.GroupDescription.DEFAULT) {
                list.add(helper.groupDescription)
            }
            list.addAll(helper.items)
        }

        // The first visible tab starts selected. If every group is hidden, there are no tabs and
        // none is selected.
        if (tabs.size > 0) {
            tabs[0].setSelected(true)
        }

        return ProductListData(tabs, list, positionMap)
    }

    /**
     * Empty groups are hidden, except the "my packages" group while the tutorial has not been
     * shown. Only the inserted group can be empty.
     */
    private fun isEmptyHidden(helper: DataHelper) =
        helper.items.isEmpty() && !(!userPrefs.isTutorialShown() && helper.type == ProductGroupType.MY_PACKAGES)
}
