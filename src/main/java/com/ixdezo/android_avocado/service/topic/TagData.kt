package com.ixdezo.android_avocado.service.topic

import tagging.Tag

/**
 * Combined container for a list of tags
 *
 * @param tags parsed content, empty if error arises
 * @param error cause of request broke, null if request was successful
 */
data class TagData(
    val tags: List<Tag>,
    val error: Throwable?
)
