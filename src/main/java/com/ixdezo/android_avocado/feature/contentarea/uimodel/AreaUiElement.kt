/*
 * Common contract for content-area elements: each one exposes a title.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

interface AreaUiElement {
    val title: String
}
