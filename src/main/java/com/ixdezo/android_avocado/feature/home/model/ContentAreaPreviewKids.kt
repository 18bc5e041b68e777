/*
 * Banner UI model that holds a title and an untyped list of content areas; its position and type
 * are stored privately.
 */
package com.ixdezo.android_avocado.feature.home.model

import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner

class ContentAreaPreviewKids(
    override val title: String,
    private val position: Int,
    private val type: AvocadoBanner.Type,
    val contentAreas: List<*>
) : AvocadoUiBanner
