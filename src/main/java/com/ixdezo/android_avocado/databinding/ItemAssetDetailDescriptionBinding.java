/*
 * Gives typed access to two text views inside a layout whose root is an ExpandableLayout from the
 * app's widget package. That root is exposed both through getRoot and through the expandableLayout
 * field. bind is the only way to get an instance, and it throws naming the first missing ID.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.expandableLayout.ExpandableLayout;

public final class ItemAssetDetailDescriptionBinding implements ViewBinding {
    private final ExpandableLayout rootView;
    public final AppCompatTextView assetDescPlot;
    public final AppCompatTextView description;
    public final ExpandableLayout expandableLayout;

    /**
     * Parameter order differs from field order: the root comes first, then assetDescPlot, then the
     * root again, then description last.
     */
    private ItemAssetDetailDescriptionBinding(ExpandableLayout expandableLayout2, AppCompatTextView appCompatTextView, ExpandableLayout expandableLayout3, AppCompatTextView appCompatTextView2) {
        this.rootView = expandableLayout2;
        this.assetDescPlot = appCompatTextView;
        this.expandableLayout = expandableLayout3;
        this.description = appCompatTextView2;
    }

    public static ItemAssetDetailDescriptionBinding bind(View view) {
        int i = R.id.assetDescPlot;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.assetDescPlot);
        if (appCompatTextView != null) {
            // The root is cast between the two lookups, so a root of another type fails with
            // ClassCastException only after assetDescPlot is found.
            ExpandableLayout expandableLayout = (ExpandableLayout) view;
            i = R.id.description;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.description);
            if (appCompatTextView2 != null) {
                return new ItemAssetDetailDescriptionBinding(expandableLayout, appCompatTextView, expandableLayout, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ExpandableLayout getRoot() {
        return this.rootView;
    }
}
