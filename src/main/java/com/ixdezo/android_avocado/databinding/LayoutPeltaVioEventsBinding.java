/*
 * Binds a sport events screen: a recycler, a shimmer placeholder, a swipe-to-refresh layout and an
 * included no-events layout, all under a ConstraintLayout root. bind looks them up in order and
 * stores each id in missingId, so a null lookup throws with that id's name. The included layout is
 * passed to LayoutSportAreaNoEventsBinding.bind, and the root is stored twice, as rootView and as
 * container.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutPeltaVioEventsBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, so container and getRoot return one view.
     */
    public final ConstraintLayout container;
    public final AvocadedEpoxyRecyclerView eventsList;
    public final LayoutSportAreaNoEventsBinding noEventsLayout;
    private final ConstraintLayout rootView;
    public final ShimmerLayout shimmerEvents;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Takes noEventsLayout before container, unlike the field order; bind passes the root both as
     * rootView and as container.
     */
    private LayoutPeltaVioEventsBinding(ConstraintLayout rootView, LayoutSportAreaNoEventsBinding noEventsLayout, ConstraintLayout container, AvocadedEpoxyRecyclerView eventsList, ShimmerLayout shimmerEvents, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.noEventsLayout = noEventsLayout;
        this.container = container;
        this.eventsList = eventsList;
        this.shimmerEvents = shimmerEvents;
        this.swipeRefresh = swipeRefresh;
    }

    public static LayoutPeltaVioEventsBinding bind(View view) {
        int missingId = R.id.layout_no_events_dummy;
        // The include is found as a plain View and bound at once, before the other lookups, so
        // whatever that nested bind does on a malformed include happens first.
        View noEventsView = ViewBindings.findChildViewById(view, R.id.layout_no_events_dummy);
        if (noEventsView != null) {
            LayoutSportAreaNoEventsBinding noEventsLayout = LayoutSportAreaNoEventsBinding.bind(noEventsView);
            // The root view doubles as the container
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The root was cast just before this, so a root of another type has already thrown
            // ClassCastException before the event list is looked up.
            missingId = R.id.rv_sport_events;
            AvocadedEpoxyRecyclerView eventsList = (AvocadedEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sport_events);
            if (eventsList != null) {
                missingId = R.id.shimmer_events;
                ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.shimmer_events);
                if (shimmerLayout != null) {
                    missingId = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                    if (swipeRefreshLayout != null) {
                        return new LayoutPeltaVioEventsBinding(constraintLayout, noEventsLayout, constraintLayout, eventsList, shimmerLayout, swipeRefreshLayout);
                    }
                }
            }
        }
        // Reached when the include, recycler, shimmer or swipe layout is absent; the message names
        // the last id stored in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
