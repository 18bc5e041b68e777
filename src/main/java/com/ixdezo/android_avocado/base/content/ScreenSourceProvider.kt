package com.ixdezo.android_avocado.base.content

import analytics.Source

/**
 * A screen that tells analytics which source its content is opened from.
 */
interface ScreenSourceProvider : ContentModelProvider {
    fun getScreenSource(): Source

    override fun getContentModel(): Source = getScreenSource()
}
