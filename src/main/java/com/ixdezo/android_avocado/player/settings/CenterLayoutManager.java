/*
 * LinearLayoutManager that can smooth-scroll a RecyclerView item to the middle of the visible
 * area. smoothScrollToCenter builds a CenterSmoothScroller for the target position and passes it
 * to startSmoothScroll. The scroller replaces the usual snap distance with the gap between the
 * view's center and the box's center, and it scrolls more slowly.
 */
package com.ixdezo.android_avocado.player.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {
    public static final Companion Companion = new Companion(null);

    // Smooth scroller that brings the target view to the center of the list, five times slower than the default.
    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance that moves the view's center onto the box's center, ignoring
            // snapPreference. For example, box 0..1000 and view 100..300 give 500 - 200 = 300
            // pixels. Integer division rounds odd spans down.
            return ((boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2)));
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
            // The base value is the time to scroll one pixel, so scaling it up lengthens every
            // scroll this scroller runs.
            return super.calculateSpeedPerPixel(displayMetrics) * ((float) 5);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public final void smoothScrollToCenter(RecyclerView recyclerView, int position) {
        // A null recyclerView gives the scroller a null context. The target position is set before
        // startSmoothScroll because the scroller uses it to find the view to center.
        RecyclerView.SmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView != null ? recyclerView.getContext() : null);
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
