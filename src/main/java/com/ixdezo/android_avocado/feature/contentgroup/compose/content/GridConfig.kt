/*
 * Pairs a grid span size with the placeholder type to draw.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose.content

internal data class GridConfig(val spanSize: Int, val placeholderType: PlaceholderType)
