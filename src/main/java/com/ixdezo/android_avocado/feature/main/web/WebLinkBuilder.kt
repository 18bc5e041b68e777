/*
 * Builds web links by adding the language code, category value and content id as path segments to
 * a base URL that is read once from string resources.
 */
package com.ixdezo.android_avocado.feature.main.web

import android.net.Uri
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.feature.main.web.models.WebLink

class WebLinkBuilder(resourcesProvider: ResourcesProvider) {
    private val baseUrl: String = resourcesProvider.getStringOrEmpty(R.string.pay_via_web_link)
    fun getBaseUrl(): String = baseUrl

    /**
     * A null link returns the base unchanged; appendPath encodes each segment, so an id that
     * contains a slash stays one segment.
     */
    fun buildLink(link: WebLink?): String {
        if (link == null) return baseUrl

        return Uri.parse(baseUrl).buildUpon()
            .appendPath(link.lang.langCode)
            .appendPath(link.category.value)
            .appendPath(link.contentId)
            .build()
            .toString()
    }
}
