/*
 * Binds the fragment_serial_seasons layout. inflate builds the tree, and bind resolves the
 * toolbar, tab strip, pager and tab container in that order, then the constructor stores them with
 * the ConstraintLayout root. The toolbar child is wrapped into a nested ToolbarSimplyTitledBinding
 * right after it is found, before the remaining lookups. bind only finds the views and sets
 * nothing on them, so the tabs and the pager are not linked here.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentSerialSeasonsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested binding over the toolbar child view, so the toolbar's inner views are reached
     * through this field.
     */
    public final ToolbarSimplyTitledBinding allSeriesToolbar;

    public final TabLayout seasonsGroupsTabs;

    public final ViewPager2 seasonsViewPager;

    public final LinearLayoutCompat tabContainer;

    private FragmentSerialSeasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarSimplyTitledBinding allSeriesToolbar, @NonNull TabLayout seasonsGroupsTabs,
            @NonNull ViewPager2 seasonsViewPager, @NonNull LinearLayoutCompat tabContainer) {
        this.rootView = rootView;
        this.allSeriesToolbar = allSeriesToolbar;
        this.seasonsGroupsTabs = seasonsGroupsTabs;
        this.seasonsViewPager = seasonsViewPager;
        this.tabContainer = tabContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSerialSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_serial_seasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSerialSeasonsBinding bind(@NonNull View rootView) {
        // Holds the constant of the lookup in progress; after a break it names the first missing
        // child.
        int id;
        missingId: {
            id = R.id.allSeriesToolbar;
            View allSeriesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (allSeriesToolbar == null) {
                break missingId;
            }
            // Built before the tabs are checked, so when a later child is missing this nested bind
            // has already run.
            ToolbarSimplyTitledBinding binding_allSeriesToolbar = ToolbarSimplyTitledBinding.bind(allSeriesToolbar);

            id = R.id.seasonsGroupsTabs;
            TabLayout seasonsGroupsTabs = ViewBindings.findChildViewById(rootView, id);
            if (seasonsGroupsTabs == null) {
                break missingId;
            }

            id = R.id.seasonsViewPager;
            ViewPager2 seasonsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (seasonsViewPager == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentSerialSeasonsBinding((ConstraintLayout) rootView, binding_allSeriesToolbar,
                    seasonsGroupsTabs, seasonsViewPager, tabContainer);
        }
        // Example: if only tabContainer is missing, three lookups succeed, id equals
        // R.id.tabContainer, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
