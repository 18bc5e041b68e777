/*
 * Banner model whose only data is a reassignable title.
 */
package com.ixdezo.android_avocado.feature.home.uimodel

import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner

data class SubscriptionUiModel(
    override var title: String,
) : AvocadoUiBanner
