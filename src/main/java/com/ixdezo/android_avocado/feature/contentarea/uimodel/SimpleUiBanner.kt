/*
 * Banner holding a position, a banner type and the title it exposes.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.content.AvocadoBanner

class SimpleUiBanner(
    private val position: Int,
    val type: AvocadoBanner.Type,
    override val title: String
) : AvocadoUiBanner
