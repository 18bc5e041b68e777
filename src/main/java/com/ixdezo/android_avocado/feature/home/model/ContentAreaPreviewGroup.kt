/*
 * Banner UI model that groups a list of content-area previews under a title, with an id and a grid
 * span size; the class and the preview list are open to overriding.
 */
package com.ixdezo.android_avocado.feature.home.model

import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner

open class ContentAreaPreviewGroup(
    override val title: String,
    private val position: Int,
    private val type: AvocadoBanner.Type,
    open val contentAreaPreviews: List<*>,
    val id: Long,
    val spanSize: Int
) : AvocadoUiBanner
