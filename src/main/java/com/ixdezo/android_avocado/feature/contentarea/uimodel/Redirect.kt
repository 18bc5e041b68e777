/*
 * Redirect target, wrapping either a content group id or a content area id.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

sealed class Redirect {
    data class ContentGroup(private val contentGroupId: String) : Redirect()
    data class ContentArea(val contentAreaId: String) : Redirect()
}
