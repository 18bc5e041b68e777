package com.ixdezo.android_avocado.feature.sport.ui.metadata

import androidx.recyclerview.widget.GridLayoutManager

class SingleItemFullSpanLookup(private val spanCount: Int, private val itemCount: Int) :
    GridLayoutManager.SpanSizeLookup() {

    // The last item takes the full row when it is alone in that row
    override fun getSpanSize(position: Int): Int {
        return when {
            // Example: spanCount 2 and itemCount 5. Position 4 starts a row (4 % 2 = 0), so it
            // spans 2. itemCount is fixed at construction.
            position == itemCount - 1 && ((position % spanCount) + 1) == 1 -> spanCount
            else -> 1
        }
    }
}
