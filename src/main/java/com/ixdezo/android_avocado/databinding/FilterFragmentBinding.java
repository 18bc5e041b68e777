/*
 * Binds the filter_fragment layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the tree and calls bind, which checks the required children in order and throws a
 * NullPointerException naming the first absent id. The container field is the root itself rather
 * than a looked-up child. The progress bar and toolbar are first found as plain views and then
 * wrapped by LayoutProgressbarBinding and ToolbarSimplyTitledBinding, so the fields expose nested
 * bindings instead of views.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class FilterFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout filterButtonSection;

    @NonNull
    public final TextView filterClearBadge;

    @NonNull
    public final MaterialButton filterClearButton;

    @NonNull
    public final ViewPager2 filterPager;

    @NonNull
    public final MaterialButton filterShowResultButton;

    @NonNull
    public final TabLayout filterTabs;

    /**
     * A nested binding, not a view; the included view itself is reached through its getRoot.
     */
    @NonNull
    public final LayoutProgressbarBinding progressBar;

    @NonNull
    public final ToolbarSimplyTitledBinding toolbar;

    /**
     * bind passes the same object as rootView and container, so getRoot and container refer to one
     * layout.
     */
    private FilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout filterButtonSection, @NonNull TextView filterClearBadge,
            @NonNull MaterialButton filterClearButton, @NonNull ViewPager2 filterPager,
            @NonNull MaterialButton filterShowResultButton, @NonNull TabLayout filterTabs,
            @NonNull LayoutProgressbarBinding progressBar, @NonNull ToolbarSimplyTitledBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.filterButtonSection = filterButtonSection;
        this.filterClearBadge = filterClearBadge;
        this.filterClearButton = filterClearButton;
        this.filterPager = filterPager;
        this.filterShowResultButton = filterShowResultButton;
        this.filterTabs = filterTabs;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets parent for layout parameters only, with attachment off. The root is added
     * afterwards when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in the order below and stops at the first one that is absent. The included
     * layouts are wrapped only after their own lookup succeeds.
     */
    @NonNull
    public static FilterFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A failed lookup breaks out of this block with id naming the absent view. For example, if
        // filterTabs and toolbar are both absent, the message names filterTabs.
        missingId: {
            id = R.id.filterButtonSection;
            ConstraintLayout filterButtonSection = ViewBindings.findChildViewById(rootView, id);
            if (filterButtonSection == null) {
                break missingId;
            }

            id = R.id.filterClearBadge;
            TextView filterClearBadge = ViewBindings.findChildViewById(rootView, id);
            if (filterClearBadge == null) {
                break missingId;
            }

            id = R.id.filterClearButton;
            MaterialButton filterClearButton = ViewBindings.findChildViewById(rootView, id);
            if (filterClearButton == null) {
                break missingId;
            }

            // Needs no lookup or null check because it is the root cast to ConstraintLayout. It
            // sits between the lookups without changing id.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.filterPager;
            ViewPager2 filterPager = ViewBindings.findChildViewById(rootView, id);
            if (filterPager == null) {
                break missingId;
            }

            id = R.id.filterShowResultButton;
            MaterialButton filterShowResultButton = ViewBindings.findChildViewById(rootView, id);
            if (filterShowResultButton == null) {
                break missingId;
            }

            id = R.id.filterTabs;
            TabLayout filterTabs = ViewBindings.findChildViewById(rootView, id);
            if (filterTabs == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Found as a plain View because the nested binding gives it its type. Checking for
            // null first means an absent include is reported under this id.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here and leaves this method as is.
            LayoutProgressbarBinding binding_progressBar = LayoutProgressbarBinding.bind(progressBar);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            // The root is cast unchecked, so a root of another class throws ClassCastException
            // here.
            return new FilterFragmentBinding((ConstraintLayout) rootView, container, filterButtonSection,
                    filterClearBadge, filterClearButton, filterPager, filterShowResultButton, filterTabs,
                    binding_progressBar, binding_toolbar);
        }
        // Converts the id of the first absent view into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
