/*
 * Supplies fixed ContentInfo values: every string property returns a constant literal, position is
 * always 2, and the companion object is empty.
 */
package com.ixdezo.android_avocado.feature.subscription.manager

import content.ContentInfo

class ProductIdsConfig : ContentInfo {
    override val title: String
        get() = "5d83916cae54539f12d901ed"
    override val subtitle: String
        get() = "68428e5bfe14caaa4cefafb1"
    override val imageUrl: String
        get() = "673bafd60c54517e1f6f3e04"
    override val previewUrl: String
        get() = "64ad4a96e4b07101460517da"
    override val position: Int
        get() = 2
    override val category: String
        get() = "61278495e1540ac891dccb4e"

    companion object
}
