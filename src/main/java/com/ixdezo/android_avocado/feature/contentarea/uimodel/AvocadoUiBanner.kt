/*
 * Marker type: a banner is an area element with no extra members.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

interface AvocadoUiBanner : AreaUiElement
