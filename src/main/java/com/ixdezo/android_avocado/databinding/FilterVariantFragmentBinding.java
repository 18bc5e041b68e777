/*
 * Binds the filter_variant_fragment layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up the pinned grid, the variant list and the scroll container by ID.
 * bind throws a NullPointerException naming the first of those it cannot find. The root
 * ConstraintLayout is stored twice, as the private root and as contentLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FilterVariantFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root layout for both constructor arguments.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView pinnedGrid;
    public final RecyclerView variantList;
    public final NestedScrollView recyclerContainer;

    private FilterVariantFragmentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.pinnedGrid = recyclerView;
        this.variantList = recyclerView2;
        this.recyclerContainer = nestedScrollView;
        this.contentLayout = constraintLayout2;
    }

    public static FilterVariantFragmentBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child ID is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID of the lookup in progress, so when one returns null the exception below
        // names that view. For example, a layout lacking filterVariantList leaves i at
        // R.id.filterVariantList.
        int i = R.id.filterPinnedGrid;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filterPinnedGrid);
        if (recyclerView != null) {
            i = R.id.filterVariantList;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filterVariantList);
            if (recyclerView2 != null) {
                i = R.id.recyclerContainer;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.recyclerContainer);
                if (nestedScrollView != null) {
                    return new FilterVariantFragmentBinding(constraintLayout, recyclerView, recyclerView2, nestedScrollView, constraintLayout);
                }
            }
        }
        // getResourceName turns i into the full package:id/name string, so the message ends with
        // something like ":id/filterVariantList".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FilterVariantFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view itself when z is true; z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.filter_variant_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
