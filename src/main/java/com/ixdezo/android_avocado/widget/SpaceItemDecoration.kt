/*
 * Adds offsets around RecyclerView items instead of changing their padding. When positionRange is
 * null, every item gets the offsets; otherwise only layout positions inside the range get them.
 */
package com.ixdezo.android_avocado.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.IntRange

class SpaceItemDecoration() : RecyclerView.ItemDecoration() {

    private var spaceLeft = 0

    private var spaceTop = 0

    private var spaceRight = 0

    private var spaceBottom = 0

    private var positionRange: IntRange? = null

    /**
     * Uses one value for all four sides; the no-argument constructor leaves every side at 0.
     */
    constructor(space: Int) : this() {
        spaceLeft = space
        spaceTop = space
        spaceRight = space
        spaceBottom = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // Items outside the range leave outRect as RecyclerView passed it. With a range of 0..2,
        // position 3 gets no offsets.
        if (positionRange == null || positionRange?.contains(position) == true) {
            outRect.left = spaceLeft
            outRect.top = spaceTop
            outRect.right = spaceRight
            outRect.bottom = spaceBottom
        }
    }
}
