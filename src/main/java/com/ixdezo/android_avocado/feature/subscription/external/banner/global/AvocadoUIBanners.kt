/*
 * UI model for a banner block in a content area, carrying title, position and banner type, with
 * its banners as an untyped list that consumers must cast.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global

import app.home.contentarea.ContentAreaItem
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement

data class AvocadoUIBanners(
    override val title: String,
    override val position: Int,
    override val type: AvocadoBanner.Type,
    val listBanners: List<Any>
) : ContentAreaItem, AvocadoBanner, AreaUiElement
