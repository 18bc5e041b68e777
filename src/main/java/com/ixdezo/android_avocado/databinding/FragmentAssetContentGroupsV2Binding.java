/*
 * Binds the fragment_asset_content_groups_v2 layout: a TabLayout and a ViewPager2 for content
 * groups, plus the LinearLayoutCompat holding the tabs. inflate hands the new view to bind, which
 * looks up the three children and throws a NullPointerException naming the first one missing. The
 * root ConstraintLayout is kept both as rootView and as contentLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentAssetContentGroupsV2Binding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Bound from R.id.assetsGroupsTabs.
     */
    public final TabLayout groupsTabs;
    /**
     * Bound from R.id.contentGroupsPager.
     */
    public final ViewPager2 groupsPager;
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat tabContainer;

    private FragmentAssetContentGroupsV2Binding(ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager2, ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayoutCompat) {
        this.rootView = constraintLayout;
        this.groupsTabs = tabLayout;
        this.groupsPager = viewPager2;
        this.contentLayout = constraintLayout2;
        this.tabContainer = linearLayoutCompat;
    }

    public static FragmentAssetContentGroupsV2Binding bind(View view) {
        int i = R.id.assetsGroupsTabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.assetsGroupsTabs);
        if (tabLayout != null) {
            i = R.id.contentGroupsPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.contentGroupsPager);
            if (viewPager2 != null) {
                // The cast sits between lookups: a missing tab layout or pager is reported as a
                // NullPointerException before the root type is checked. A wrong root type with
                // both present fails here with ClassCastException before tabContainer is looked
                // up.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.tabContainer;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.tabContainer);
                if (linearLayoutCompat != null) {
                    // The same root object fills both the rootView and contentLayout parameters.
                    return new FragmentAssetContentGroupsV2Binding(constraintLayout, tabLayout, viewPager2, constraintLayout, linearLayoutCompat);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAssetContentGroupsV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached so viewGroup only provides layout params, then adds the view when z
        // is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_asset_content_groups_v2, viewGroup, false);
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
