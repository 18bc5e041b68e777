/*
 * Builds one kids-style Epoxy item model per related asset. It copies the asset's id, type, title,
 * image, thumbnail, duration, progress and status into the model and sets a fixed accent title
 * color. Every model gets the same weak reference to the auth-event LiveData.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter

import androidx.lifecycle.c0_2
import assets.RelatedAssetItem
import com.airbnb.epoxy.TypedEpoxyController
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels.KidsAssetItemModel_
import events.AuthEvent
import java.lang.ref.WeakReference

class KidsRelatedAssetItemController(private val eventLiveDataRef: WeakReference<c0_2<AuthEvent>>) :
		TypedEpoxyController<List<RelatedAssetItem>?>() {
	override fun buildModels(items: List<RelatedAssetItem>?) {
		// A null list adds no models, so the list shows nothing.
		items ?: return

		items.forEach { item ->
			KidsAssetItemModel_()
					.id(item.id)
					.assetId(item.id)
					.contentType(item.contentType)
					.title(item.title)
					.image(item.image)
					.imageUrl(item.thumbnail)
					.titleColor(R.color.colorAccent)
					.duration(item.duration)
					.progress(item.progress)
					.status(item.status)
					.eventLiveData(eventLiveDataRef)
					.addTo(this)
		}
	}

}
