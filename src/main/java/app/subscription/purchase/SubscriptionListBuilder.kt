/*
 * Builds the subscription screen's data in two ways. arrangeOrderedItems turns orders into a list
 * of ids. It sorts the orders by campaign, effective price and product id, maps them to items,
 * re-sorts them by group name, puts purchased items first and passes the result to the promo
 * sorter. buildSubscriptionList groups mapped items by type in first-seen order and may put a My
 * Packages group at the front, depending on a user preference. It then flattens the groups into
 * tabs, list items and a banner index map.
 */
package app.subscription.purchase

import app.banner.mobile.PromoBannerController
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android_avocado.feature.subscription.list.BannerIdRangeIndex
import com.ixdezo.android_avocado.feature.subscription.list.ProductGroup
import com.ixdezo.android_avocado.feature.subscription.list.ProductListData
import com.ixdezo.android_avocado.feature.subscription.list.ProductTypeTab
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionModelMapper
import com.ixdezo.android_avocado.feature.subscription.model.TypedEpoxyModel
import com.ixdezo.android_avocado.feature.subscription.model.TypedEpoxyModel.GroupDescription
import com.ixdezo.android_avocado.feature.subscription.model.TypedEpoxyModel.GroupHeader
import com.ixdezo.android_avocado.feature.subscription.model.TypedEpoxyModel.Spacer
import com.ixdezo.android_avocado.feature.subscription.model.TypedEpoxyModel.SubscriptionItem
import orders.OrderHelper
import prefs.UserPreferences

class SubscriptionListBuilder(
    private val mapper: SubscriptionModelMapper,
    private val promoSortUseCase: PromoOrderSorter,
    private val mediaPlayerBannerManager: PromoBannerController,
    private val resourceProvider: ResourceProvider,
    private val userPrefs: UserPreferences,
) {
    /**
     * Only SubscriptionItem entries are kept, so any other TypedEpoxyModel in the input is dropped
     * before grouping.
     */
    fun buildSubscriptionList(subscriptions: List<TypedEpoxyModel>): ProductListData {
        val subscriptionItems = subscriptions.filterIsInstance<SubscriptionItem>()
        val productGroups = groupSubscriptions(subscriptionItems)

        addMyPackagesGroupIfMissing(productGroups)

        return buildListState(productGroups)
    }

    fun arrangeOrderedItems(data: List<Order>): List<String> {
        val subscriptionModels = applySortingForModels(data)

        // partition keeps the relative order inside each half, so the name and price order from
        // applySortingForModels survives among purchased items and among the rest.
        val (subscriptionsPurchased, subscriptionsOther) =
            subscriptionModels.partition { it.status == Order.Status.PURCHASED }

        val sortedModelList = subscriptionsPurchased + subscriptionsOther

        // The promo sorter gets the combined list together with a lookup from a position in that
        // list to its item id.
        return promoSortUseCase.prioritizePromos(sortedModelList) { position ->
            sortedModelList[position].id
        }
    }

    /**
     * Sequence.sortedWith is stable, so items with the same group name keep the campaign, price
     * and id order set by sortOrders.
     */
    private fun applySortingForModels(data: List<Order>): Sequence<SubscriptionItem> {
        return sortOrders(data.asSequence())
            .map { mapper.mapOrderModel(it) }
            .sortedWith(ProductGroupNameComparator())
    }

    private fun sortOrders(orders: Sequence<Order>): Sequence<Order> {
        val orderComparator: (Order, Order) -> Int = { o1, o2 -> compareOrders(o1, o2) }
        return orders.sortedWith { o1, o2 -> orderComparator(o1, o2) }
    }

    // Orders with a campaign go first, then cheaper ones, then by product id.
    private fun compareOrders(o1: Order, o2: Order): Int {
        // An order that is not an AvailableOrder counts as having no campaign.
        val hasCampaign1 = o1 is AvailableOrder && o1.campaign != null
        val hasCampaign2 = o2 is AvailableOrder && o2.campaign != null
        if (hasCampaign1 && !hasCampaign2) return -1
        if (!hasCampaign1 && hasCampaign2) return 1
        // For example, two orders without campaigns with effective prices 500 and 300 put the 300
        // one first, and equal prices fall through to productId.
        val priceComparison = o1.getEffectivePrice().compareTo(o2.getEffectivePrice())
        if (priceComparison != 0) return priceComparison
        return o1.productId.compareTo(o2.productId)
    }

    private fun groupSubscriptions(
        subscriptionModels: List<SubscriptionItem>
    ): MutableList<ProductGroup> {
        val groups = mutableListOf<ProductGroup>()

        subscriptionModels.forEach { subscriptionItem ->
            val modelType = subscriptionItem.model

            // Groups are found by linear search, so the group order follows the first item seen of
            // each type and items keep their input order within a group.
            groups.find { it.type == modelType.toGroupType() }?.let { group ->
                group.items += subscriptionItem
            } ?: run {
                val newGroup = createGroupItem(
                    type = modelType.toGroupType(),
                    model = modelType,
                )
                groups += newGroup
                newGroup.items += subscriptionItem
            }
        }

        return groups
    }

    private fun createGroupItem(
        type: ProductGroupType,
        model: ProductGroupTypeModel,
        description: GroupDescription = GroupDescription.empty(),
    ): ProductGroup {
        // The same title is used as the tab title, the tab id and the header text, with a colon
        // added for the header.
        val (title, id) = getGroupDetails(model)

        return ProductGroup(
            type = type,
            tab = ProductTypeTab(title, id),
            header = GroupHeader(title, "$title:", 2131100807),
            groupDescription = description
        )
    }

    private fun addMyPackagesGroupIfMissing(productGroups: MutableList<ProductGroup>) {
        // When shouldShowMyPackages() is true nothing is inserted. Otherwise a MY_PACKAGES group
        // with no items is put at index 0 if none exists yet.
        if (userPrefs.shouldShowMyPackages()) return

        val myPackagesExist =
            productGroups.firstOrNull { it.type == ProductGroupType.MY_PACKAGES } != null
            if (!myPackagesExist) {
                productGroups.add(
                    0,
                    createGroupItem(
                        type = ProductGroupType.MY_PACKAGES,
                        model = ProductGroupTypeModel.MyPackages(
                            isEmpty = false
                        ),
                        description = GroupDescription(
                            description = getMyPackagesDescription(productGroups.isNotEmpty()),
                            colorRes = 2131100807
                        )
                    )
                )
            }
        }

    private fun getMyPackagesDescription(isNotEmpty: Boolean): String {
        return if (isNotEmpty) {
            resourceProvider.getStringOrEmpty(2132018629)
        } else {
            resourceProvider.getStringOrEmpty(2132018628)
        }
    }

    private fun getGroupDetails(model: ProductGroupTypeModel): Pair<String, String> {
        val title = when (model) {
            is ProductGroupTypeModel.MyPackages -> {
                resourceProvider.getStringOrEmpty(2132018821)
            }

            is ProductGroupTypeModel.Additional ->
                resourceProvider.getStringOrEmpty(2132018819)

            is ProductGroupTypeModel.SpecialOffer ->
                resourceProvider.getStringOrEmpty(2132018822)

            is ProductGroupTypeModel.Regular ->
                resourceProvider.getStringOrEmpty(2132018820)
        }

        // Both halves of the pair are the title, which is why the tab id equals its title.
        return title to title
    }

    private fun buildListState(
        productGroups: List<ProductGroup>
    ): ProductListData {
        val tabs = mutableListOf<ProductTypeTab>()
        val items = mutableListOf<TypedEpoxyModel>()
        val indexMap = BannerIdRangeIndex()

        // The leading spacer shifts every later header and item index up by one.
        if (mediaPlayerBannerManager.shouldShow()) {
            items.add(Spacer())
        }

        productGroups.forEach { group ->
            if (!isEmptyHiddenGroup(group)) {
                tabs += group.tab
                items += group.header
                // The arguments are the tab index, the header index, the next index and the header
                // index plus the item count. For example, with a spacer and a first group of 4
                // items whose header sits at 1, the call is (0, 1, 2, 5).
                indexMap.addIdRange(
                    tabs.lastIndex,
                    items.lastIndex,
                    items.lastIndex + 1,
                    items.lastIndex + group.items.size
                )

                // The description is appended only when it differs from GroupDescription.empty(),
                // which relies on that type's equality.
                if (group.groupDescription != GroupDescription.empty()) {
                    items += group.groupDescription
                }

                items += group.items
            }
        }

        // The first visible tab starts selected. With no visible groups no tab is marked.
        if (tabs.size > 0)
            tabs[0].isSelected = true

        return ProductListData(tabs, items, indexMap)
    }

    /**
     * An empty group is hidden whenever shouldShowMyPackages() is true. When it is false, only
     * empty groups other than MY_PACKAGES are hidden, so the My Packages group inserted earlier
     * still shows.
     */
    private fun isEmptyHiddenGroup(group: ProductGroup): Boolean =
        group.items.isEmpty() && (userPrefs.shouldShowMyPackages() || (group.type != ProductGroupType.MY_PACKAGES))

    class ProductGroupNameComparator : Comparator<SubscriptionItem> {
        override fun compare(o1: SubscriptionItem, o2: SubscriptionItem): Int =
            compareValues(o1.model.getGroupName(), o2.model.getGroupName())
    }

    private fun Order.getEffectivePrice(): Int {
        // OrderHelper.mapIfAvailable receives the order's orderPrice.amount and a lambda giving an
        // AvailableOrder's lowest price.
        return OrderHelper.mapIfAvailable(this, this.orderPrice.amount) { material: AvailableOrder ->
            material.getLowestPrice()
        }
    }

    private fun AvailableOrder.getLowestPrice(): Int {
        // With a campaign price of 200 and a price of 300 the result is 200. Without a campaign it
        // is just price.amount.
        return this.campaign?.let {
            minOf(
                it.price.amount,
                this.price.amount
            )
        }
            ?: price.amount
    }

    private fun ProductGroupTypeModel.toGroupType(): ProductGroupType {
        // This when has no else branch, so any new ProductGroupTypeModel subtype needs a case here
        // and in getGroupDetails.
        return when (this) {
            is ProductGroupTypeModel.MyPackages -> ProductGroupType.MY_PACKAGES
            is ProductGroupTypeModel.Additional -> ProductGroupType.ADDITIONAL
            is ProductGroupTypeModel.SpecialOffer -> ProductGroupType.SPECIAL_OFFER
            is ProductGroupTypeModel.Regular -> ProductGroupType.REGULAR
        }
    }
}
