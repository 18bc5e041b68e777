/*
 * Value holder pairing a content id with its web-link language and category; equality compares all
 * three.
 */
package main.weblink

import com.ixdezo.android_avocado.feature.main.web.models.WebLinkCategory
import com.ixdezo.android_avocado.feature.main.web.models.WebLinkLang

data class WebLink(
    val lang: WebLinkLang,
    val category: WebLinkCategory,
    val contentId: String
)
