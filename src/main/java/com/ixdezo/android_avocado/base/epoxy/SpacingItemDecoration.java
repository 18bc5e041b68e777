/*
 * RecyclerView item decoration that gives each item half of the configured spacing on the sides
 * facing a neighbour, so adjacent items end up about one full spacing apart. For each item,
 * getItemOffsets first refreshes shared per-item state through updateSpanInfo: first or last item,
 * row and column flags, scroll axes and whether the layout is a grid. The four needs*Space methods
 * then read that state to pick sides, and the picks are swapped according to layout reversal.
 * Because this state lives in fields, the steps must run in that order for one item at a time.
 */
package com.ixdezo.android_avocado.base.epoxy;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   /**
    * Total gap between neighbours in pixels; each side facing a neighbour gets spacing / 2.
    */
   private int spacing;
   private boolean atFirstColumn;
   private boolean atLastColumn;
   private boolean atFirstRow;
   private boolean atLastRow;
   private boolean atFirstItem;
   private boolean atLastItem;
   private boolean reverseLayout;
   /**
    * stackFromEnd is set from canScrollHorizontally and reverseLayout from canScrollVertically;
    * the needs*Space methods use them as the horizontal and vertical axis flags.
    */
   private boolean stackFromEnd;
   private boolean isGrid;

   public SpacingItemDecoration(int spacing) {
      this.setSpacing(spacing);
   }

   public SpacingItemDecoration() {
      this(0);
   }

   private void updateSpanInfo(RecyclerView parent, int position, RecyclerView.LayoutManager layoutManager) {
      int count = parent.getAdapter().getItemCount();
      this.atFirstItem = position == 0;
      this.atLastItem = position == count - 1;
      this.stackFromEnd = layoutManager.canScrollHorizontally();
      this.reverseLayout = layoutManager.canScrollVertically();
      this.isGrid = layoutManager instanceof GridLayoutManager;
      // Row and column flags are computed only for a GridLayoutManager; otherwise they keep
      // earlier values, and only the grid branches read them.
      if (this.isGrid) {
         GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
         GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
         int spanSize = spanSizeLookup.getSpanSize(position);
         int spanCount = gridLayoutManager.getSpanCount();
         int column = spanSizeLookup.getSpanIndex(position, spanCount);
         this.atFirstColumn = column == 0;
         this.atLastColumn = column + spanSize == spanCount;
         this.atFirstRow = isFirstRow(position, spanSizeLookup, spanCount);
         // atLastRow stays false for any item in the first row, so in a one-row grid no item
         // counts as last row.
         this.atLastRow = !this.atFirstRow && isLastRow(position, count, spanSizeLookup, spanCount);
      }
   }

   /**
    * Adds span sizes from position 0 up to this item and returns false once the total exceeds
    * spanCount. With spanCount 3 and every span 1, position 2 sums to 3 (first row) and position 3
    * sums to 4 (not first row).
    */
   private static boolean isFirstRow(int position, GridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount) {
      int sizeSum = 0;

      for(int i = 0; i <= position; ++i) {
         sizeSum += spanSizeLookup.getSpanSize(i);
         if (sizeSum > spanCount) {
            return false;
         }
      }

      return true;
   }

   /**
    * Adds span sizes from the last item back to this one and returns false once they exceed
    * spanCount. With 6 items, spanCount 3 and spans 1, position 3 sums to 3 (last row) and
    * position 2 sums to 4 (not last row).
    */
   private static boolean isLastRow(int position, int count, GridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount) {
      int sizeSum = 0;
      int i = count - 1;

      while(i >= position) {
         sizeSum += spanSizeLookup.getSpanSize(i);
         if (sizeSum <= spanCount) {
            --i;
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Linear and grid managers report getReverseLayout (GridLayoutManager extends
    * LinearLayoutManager), which is flipped when the flag is true and the direction is 1 (RTL);
    * other managers count as reversed only under that flip.
    */
   private static boolean isEffectivelyReversed(RecyclerView.LayoutManager layoutManager, boolean reverseLayout) {
      boolean isLayoutReversed = false;
      if (layoutManager instanceof LinearLayoutManager) {
         isLayoutReversed = ((LinearLayoutManager)layoutManager).getReverseLayout();
      }

      boolean isRtl = layoutManager.getLayoutDirection() == 1;
      return reverseLayout && isRtl ? !isLayoutReversed : isLayoutReversed;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
      outRect.setEmpty();
      int position = parent.getChildLayoutPosition(view);
      // -1 is RecyclerView.NO_POSITION; a view without a layout position falls back to its old
      // position, and if that is missing too, the offsets stay empty.
      if (position == -1) {
         RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
         position = holder.getOldPosition();
         if (position == -1) {
            return;
         }
      }

      RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
      this.updateSpanInfo(parent, position, layoutManager);
      boolean trailingSpace = this.needsRightSpace();
      boolean leadingSpace = this.needsLeftSpace();
      boolean startSpace = this.needsTopSpace();
      boolean endSpace = this.needsBottomSpace();
      // Swap opposite offsets depending on the layout's reversal and scroll axis.
      if (isEffectivelyReversed(layoutManager, this.stackFromEnd)) {
         // A reversed vertical layout swaps both pairs, while a reversed horizontal one keeps the
         // sides as computed.
         if (!this.stackFromEnd) {
            boolean temp = leadingSpace;
            leadingSpace = trailingSpace;
            trailingSpace = temp;
            temp = startSpace;
            startSpace = endSpace;
            endSpace = temp;
         }
      } else {
         // Example: an LTR, non-reversed horizontal list of 3 items. Before this swap right is
         // !atFirstItem and left is !atLastItem; after it, item 0 has only a right offset and item
         // 2 only a left one.
         boolean temp = trailingSpace;
         trailingSpace = leadingSpace;
         leadingSpace = temp;
      }

      // Integer division: a spacing of 9 gives 4 per side, so two neighbours end up 8 apart.
      int halfSpacing = this.spacing / 2;
      outRect.right = trailingSpace ? halfSpacing : 0;
      outRect.left = leadingSpace ? halfSpacing : 0;
      outRect.top = startSpace ? halfSpacing : 0;
      outRect.bottom = endSpace ? halfSpacing : 0;
   }

   private boolean needsTopSpace() {
      // In a grid, top space goes to a non-first column when scrolling horizontally or a non-first
      // row when scrolling vertically; in a list, to every item but the first when scrolling
      // vertically.
      if (this.isGrid) {
         return this.stackFromEnd && !this.atFirstColumn || this.reverseLayout && !this.atFirstRow;
      } else {
         return this.reverseLayout && !this.atFirstItem;
      }
   }

   private boolean needsRightSpace() {
      // The other three sides mirror needsTopSpace: right uses first row or column, while left and
      // bottom use last row, column or item.
      if (this.isGrid) {
         return this.stackFromEnd && !this.atFirstRow || this.reverseLayout && !this.atFirstColumn;
      } else {
         return this.stackFromEnd && !this.atFirstItem;
      }
   }

   private boolean needsLeftSpace() {
      if (this.isGrid) {
         return this.stackFromEnd && !this.atLastRow || this.reverseLayout && !this.atLastColumn;
      } else {
         return this.stackFromEnd && !this.atLastItem;
      }
   }

   private boolean needsBottomSpace() {
      if (this.isGrid) {
         return this.stackFromEnd && !this.atLastColumn || this.reverseLayout && !this.atLastRow;
      } else {
         return this.reverseLayout && !this.atLastItem;
      }
   }

   public void setSpacing(int spacing) {
      this.spacing = spacing;
   }
}
