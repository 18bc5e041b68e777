/*
 * Gives each RecyclerView item half the configured spacing on selected sides, so neighbours that
 * both take it on facing sides sit about one full spacing apart. g is the entry point: it clears
 * the rect, resolves the item's position, then calls updateItemPosition, which rewrites the shared
 * flag fields describing where the item sits (first or last item and, for a GridLayoutManager, its
 * row and column). The needs*Spacing methods read those flags, shouldReverse decides which sides
 * get swapped, and g writes halfSpace into the chosen sides. The flags are scratch state for a
 * single g call.
 */
package com.ixdezo.android_avocado.base.epoxy;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AvocadoEpoxyItemSpacingDecorator extends RecyclerView.ItemDecoration {
    /**
     * Rewritten by updateItemPosition for every item; the column and row flags are only assigned
     * for grids and otherwise keep the previous item's values, but the needs* methods read them
     * only when isGrid is true.
     */
    private boolean isFirstItem;
    private boolean isLastItem;
    private boolean isFirstColumn;
    private boolean isLastColumn;
    private boolean isFirstRow;
    private boolean isLastRow;
    private boolean scrollsVertically;
    private boolean scrollsHorizontally;
    private boolean isGrid;
    /**
     * Full gap between neighbours; g gives each chosen side spacing / 2 as an item offset.
     */
    private int spacing;

    public AvocadoEpoxyItemSpacingDecorator() {
        // Zero spacing makes every offset 0 until setSpacing is called.
        this(0);
    }

    public AvocadoEpoxyItemSpacingDecorator(int spacing) {
        setSpacing(spacing);
    }

    private void updateItemPosition(RecyclerView parent, int position, RecyclerView.LayoutManager layoutManager) {
        // The value stored as itemCount decides isLastItem: with 5 items only position 4 is last,
        // and with 0 items no position matches.
        int itemCount = parent.getAdapter().h();

        isFirstItem = position == 0;
        isLastItem = position == itemCount - 1;
        scrollsHorizontally = layoutManager.B();
        scrollsVertically = layoutManager.C();

        isGrid = layoutManager instanceof GridLayoutManager;
        if (isGrid) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.u3();
            int spanCount = gridLayoutManager.q3();
            int spanSize = spanSizeLookup.f(position);
            int spanIndex = spanSizeLookup.e(position, spanCount);

            // With spanCount 4, an item at spanIndex 2 with spanSize 2 ends at 4 and is in the
            // last column; a full-width item (index 0, size 4) is both first and last column.
            isFirstColumn = spanIndex == 0;
            isLastColumn = spanIndex + spanSize == spanCount;

            isFirstRow = isInFirstRow(position, spanSizeLookup, spanCount);
            // isLastRow is forced false for any item already in the first row, so in a grid whose
            // items all fit on one row no item counts as last row.
            isLastRow = !isFirstRow && isInLastRow(position, itemCount, spanSizeLookup, spanCount);
        }
    }

    // True when the spans of all items up to and including this one fit in a single row.
    private static boolean isInFirstRow(int position, GridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount) {
        // Example with spanCount 3 and every span size 1: position 2 sums to 3 and stays in the
        // first row, while position 3 reaches 4 and returns false early. The sum restarts from
        // item 0 on every call, so cost grows with position.
        int spanCountMax = 0;
        for (int i = 0; i <= position; i++) {
            spanCountMax += spanSizeLookup.f(i);
            if (spanCountMax > spanCount) {
                return false;
            }
        }
        return true;
    }

    // True when the spans of this item and all items after it fit in a single row.
    private static boolean isInLastRow(int position, int itemCount, GridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount) {
        // Mirrors isInFirstRow from the end: with 6 items, spanCount 3 and span size 1, positions
        // 3 to 5 sum to at most 3 and return true, while position 2 reaches 4 and returns false.
        int spanCountMax = 0;
        for (int i = itemCount - 1; i >= position; i--) {
            spanCountMax += spanSizeLookup.f(i);
            if (spanCountMax > spanCount) {
                return false;
            }
        }
        return true;
    }

    private static boolean shouldReverse(RecyclerView.LayoutManager layoutManager, boolean isVertical) {
        // reverse starts false for a layout manager that is not a LinearLayoutManager; for a
        // LinearLayoutManager, GridLayoutManager included, it starts from F2().
        boolean reverse = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            reverse = linearLayoutManager.F2();
        }

        // The flip applies only when the isVertical argument is true and r0() equals
        // View.LAYOUT_DIRECTION_RTL; g passes scrollsHorizontally as that argument.
        boolean isRTL = layoutManager.r0() == View.LAYOUT_DIRECTION_RTL;
        if (isVertical && isRTL) {
            reverse = !reverse;
        }

        return reverse;
    }

    /**
     * In a grid the left/right sides follow the row flags when scrolling horizontally and the
     * column flags when scrolling vertically; in a list they are set only when scrolling
     * horizontally. g may swap these raw results before use.
     */
    private boolean needsRightSpacing() {
        return isGrid
                ? (scrollsHorizontally && !isFirstRow) || (scrollsVertically && !isFirstColumn)
                : scrollsHorizontally && !isFirstItem;
    }

    private boolean needsLeftSpacing() {
        return isGrid
                ? (scrollsHorizontally && !isLastRow) || (scrollsVertically && !isLastColumn)
                : scrollsHorizontally && !isLastItem;
    }

    /**
     * Top and bottom follow the same pattern: in a vertical list every item but the last gets a
     * bottom half-space and every item but the first a top half-space.
     */
    private boolean needsBottomSpacing() {
        return isGrid
                ? (scrollsHorizontally && !isLastColumn) || (scrollsVertically && !isLastRow)
                : scrollsVertically && !isLastItem;
    }

    private boolean needsTopSpacing() {
        return isGrid
                ? (scrollsHorizontally && !isFirstColumn) || (scrollsVertically && !isFirstRow)
                : scrollsVertically && !isFirstItem;
    }

    @Override
    public void g(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so the early return below leaves the item with zero offsets.
        outRect.setEmpty();

        // When this lookup gives NO_POSITION, the position is taken through the view holder
        // instead; if that is also NO_POSITION the item gets no spacing.
        int position = parent.k0(view);
        if (position == RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder viewHolder = parent.m0(view);
            position = viewHolder.p();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
        }

        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        updateItemPosition(parent, position, layoutManager);

        boolean right = needsRightSpacing();
        boolean left = needsLeftSpacing();
        boolean bottom = needsBottomSpacing();
        boolean top = needsTopSpacing();

        // Swap table: shouldReverse true with scrollsHorizontally true keeps all four sides; true
        // without horizontal scrolling swaps both left/right and top/bottom; false swaps
        // left/right only. In a vertical non-grid list with shouldReverse false, left and right
        // are both false, so the swap changes nothing and a middle item keeps its top and bottom.
        if (shouldReverse(layoutManager, scrollsHorizontally)) {
            if (!scrollsHorizontally) {
                boolean temp = left;
                left = right;
                right = temp;

                temp = bottom;
                bottom = top;
                top = temp;
            }
        } else {
            boolean temp = left;
            left = right;
            right = temp;
        }

        // Integer division: spacing 16 gives 8 per side and neighbours 16 apart, while an odd
        // spacing of 7 gives 3 per side, so neighbours end up 6 apart.
        final int halfSpace = spacing / 2;
        outRect.right = right ? halfSpace : 0;
        outRect.left = left ? halfSpace : 0;
        outRect.top = top ? halfSpace : 0;
        outRect.bottom = bottom ? halfSpace : 0;
    }

    public void setSpacing(int spacing) {
        // Only stored, with no check; 0 or 1 gives halfSpace 0, so no offsets at all.
        this.spacing = spacing;
    }

}
