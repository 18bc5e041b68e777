/*
 * Gives typed access to a TabLayout and a LinearLayoutCompat inside a layout whose root is a
 * ConstraintLayout. bind looks up both by ID in order and builds an instance only when both are
 * found. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class ItemAssetDetailsTabControllerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabLayout commonDetailsGroupsTabs;
    public final LinearLayoutCompat commonDetailsTabContainer;

    private ItemAssetDetailsTabControllerBinding(ConstraintLayout constraintLayout, TabLayout tabLayout, LinearLayoutCompat linearLayoutCompat) {
        this.rootView = constraintLayout;
        this.commonDetailsGroupsTabs = tabLayout;
        this.commonDetailsTabContainer = linearLayoutCompat;
    }

    public static ItemAssetDetailsTabControllerBinding bind(View view) {
        // i is updated before each lookup; if the TabLayout is present but the container is not, i
        // already holds commonDetailsTabContainer and the message names it.
        int i = R.id.commonDetailsGroupsTabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.commonDetailsGroupsTabs);
        if (tabLayout != null) {
            i = R.id.commonDetailsTabContainer;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.commonDetailsTabContainer);
            if (linearLayoutCompat != null) {
                // The cast of the root runs last, after both children are known to exist.
                return new ItemAssetDetailsTabControllerBinding((ConstraintLayout) view, tabLayout, linearLayoutCompat);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
