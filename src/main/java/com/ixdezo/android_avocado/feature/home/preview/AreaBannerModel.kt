/*
 * Marker interface with no members, shared by the area banner list models.
 */
package com.ixdezo.android_avocado.feature.home.preview

interface AreaBannerModel
