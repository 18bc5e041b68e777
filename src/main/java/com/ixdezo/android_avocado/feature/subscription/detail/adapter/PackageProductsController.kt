package com.ixdezo.android_avocado.feature.subscription.detail.adapter

import app.epoxy.PackageProductModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.menu.service.RelatedProduct

class PackageProductsController : PagedListEpoxyController<RelatedProduct>() {
    /**
     * A null paging placeholder or an item without images gets an empty id and image URL; the
     * first image together with the position forms the model id.
     */
    override fun buildItemModel(currentPosition: Int, item: RelatedProduct?): EpoxyModel<*> = PackageProductModel()
        .imageUrl(item?.images?.firstOrNull().orEmpty())
        .id(item?.images?.firstOrNull().orEmpty(), currentPosition.toLong())
}
