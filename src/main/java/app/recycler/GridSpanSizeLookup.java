/*
 * Gives each grid item one span, except a final item that starts a row on its own, which is
 * stretched across the full width.
 */
package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final int itemCount;
    private final int spanCount;

    public GridSpanSizeLookup(int spanCount, int itemCount) {
        this.spanCount = spanCount;
        this.itemCount = itemCount;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isLastItem = position == itemCount - 1;
        // With spanCount 3 and itemCount 7, position 6 is the last item and 6 % 3 == 0, so it
        // spans 3.
        boolean isRowStart = position % spanCount == 0;
        return isLastItem && isRowStart
                ? spanCount
                : 1;
    }
}
