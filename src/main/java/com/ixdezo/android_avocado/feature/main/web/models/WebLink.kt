/*
 * Bundles a language, a category and a content id as one value whose equality compares all three.
 */
package com.ixdezo.android_avocado.feature.main.web.models

data class WebLink(
    val lang: WebLinkLang,
    val category: WebLinkCategory,
    val contentId: String
)
