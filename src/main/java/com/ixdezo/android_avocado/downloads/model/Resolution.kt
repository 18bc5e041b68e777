/*
 * Video width and height, with equality over both fields and a short label that shows only the
 * height.
 */
package com.ixdezo.android_avocado.downloads.model

class Resolution(val width: Int, val height: Int) {

    override fun toString(): String {
        // Width is left out, so both 1280x720 and 960x720 print "720p".
        return "${height}p"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resolution) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }
}
