/*
 * Builds exactly one default-content card per build. When the item is null, the card is still
 * added, but with none of its fields set.
 */
package com.ixdezo.android_avocado.feature.myvideo.controller

import com.ixdezo.android_avocado.feature.myvideo.model.MyVideoDefaultContentAreaModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDefaultContentModel

class MyVideoEmptyListController(
    private val defaultImageLoadListener: (Boolean) -> Unit,
) : TypedEpoxyController<MyVideoDefaultContentAreaModel?>() {

    override fun buildModels(item: MyVideoDefaultContentAreaModel?) {
        MyVideoDefaultContentModel()
            .apply {
                item?.let {
                    setTitle(it.imageUrl)
                    text(it.description)
                    // The image address doubles as the model id, so changing the image changes the
                    // model's identity.
                    setId(it.imageUrl)
                    // The controller's image-load callback is passed in as the card's click
                    // listener.
                    setClickListener(defaultImageLoadListener)
                }
            }.also {
                add(it)
            }
    }
}
