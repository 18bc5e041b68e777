/*
 * Gives typed access to a ConstraintLayout root's list layout, Epoxy-based recycler view and
 * ShimmerLayout, plus a SwipeRefreshLayout and an included placeholder bound through
 * ImageOverlayBinding. All five are required. bind checks them in that order and throws a
 * NullPointerException naming the first missing id. TabPagerBinding binds this layout as its own
 * included placeholder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerRecyclerBinding implements ViewBinding {
    public final LinearLayout listLayout;
    /**
     * Built from the placeholderRoot view; that layout's imageView and contentLayout are reached
     * through it.
     */
    public final ImageOverlayBinding includedBinding;
    /**
     * Looked up under swipeRefreshLayout.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Looked up under listView, not recyclerView.
     */
    public final AvocadedEpoxyRecyclerView recyclerView;
    /**
     * Looked up under shimmer_view_container.
     */
    public final ShimmerLayout shimmerView;
    private final ConstraintLayout rootView;

    private ShimmerRecyclerBinding(ConstraintLayout rootView, LinearLayout listLayout, AvocadedEpoxyRecyclerView recyclerView, ImageOverlayBinding includedBinding, ShimmerLayout shimmerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.shimmerView = shimmerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ShimmerRecyclerBinding bind(View rootView) {
        int id = R.id.listLayout;
        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listLayout);
        if (listLayout != null) {
            id = R.id.listView;
            AvocadedEpoxyRecyclerView recyclerView = (AvocadedEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
            if (recyclerView != null) {
                id = R.id.placeholderRoot;
                View placeholderView = ViewBindings.findChildViewById(rootView, R.id.placeholderRoot);
                if (placeholderView != null) {
                    // The nested bind runs before the shimmer and refresh checks. A placeholder
                    // without an imageView child therefore throws from ImageOverlayBinding naming
                    // imageView. A placeholder root that is not a ConstraintLayout throws
                    // ClassCastException. Either happens before shimmer_view_container or
                    // swipeRefreshLayout is ever checked.
                    ImageOverlayBinding includedBinding = ImageOverlayBinding.bind(placeholderView);
                    id = R.id.shimmer_view_container;
                    ShimmerLayout shimmerView = (ShimmerLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
                    if (shimmerView != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                        if (refreshLayout != null) {
                            // The root is cast only after all five lookups succeed, so a wrong
                            // root type is reported last.
                            return new ShimmerRecyclerBinding((ConstraintLayout) rootView, listLayout, recyclerView, includedBinding, shimmerView, refreshLayout);
                        }
                    }
                }
            }
        }
        // id holds the last id set before the failing check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
