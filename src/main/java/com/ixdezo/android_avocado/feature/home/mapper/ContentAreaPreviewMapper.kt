/*
 * Holds a ResourcesProvider but declares no mapping methods of its own.
 */
package com.ixdezo.android_avocado.feature.home.mapper

import com.ixdezo.android.core.resources.ResourcesProvider

class ContentAreaPreviewMapper(private val resourcesProvider: ResourcesProvider) {

    companion object
}
