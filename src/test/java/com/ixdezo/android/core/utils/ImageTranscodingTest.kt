/*
 * Checks that each image URL extension appends its pool's width query, joined with & after an
 * existing query.
 */
package com.ixdezo.android.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ImageTranscodingTest {

    @Test
    fun imageUrlsAskForTheirPoolsWidthAndKeepAnExistingQuery() {
        assertEquals("img.jpg?width=768", "img.jpg".toLargeImageUrl())
        assertEquals("img.jpg?width=480", "img.jpg".toMediumImageUrl())
        assertEquals("a.jpg?x=1&width=100", "a.jpg?x=1".toSquareImageUrl())
    }
}
