/*
 * Binds an inflated navigation layout to typed fields. inflate creates the view from its layout
 * resource and passes it to bind. bind looks up six required children in order and fails with a
 * NullPointerException naming the first id that came back null. The constructor only stores
 * references, and getRoot returns the root ConstraintLayout that bind received.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kyivstar.tv.mobile.R;

public final class FragmentAssetsNavigationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both parameters.
     */
    public final ConstraintLayout container;
    public final ViewPager2 navigationPager;
    public final TextView closeView;
    /**
     * Bound from R.id.moveDownContainerView, and moveUpContainer from R.id.moveUpContainerView;
     * the ids carry a "View" suffix the field names lack.
     */
    public final LinearLayout moveDownContainer;
    public final TextSwitcher moveDownView;
    public final LinearLayout moveUpContainer;
    public final TextSwitcher moveUpView;

    private FragmentAssetsNavigationBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ViewPager2 viewPager2, TextView textView, LinearLayout linearLayout, TextSwitcher textSwitcher, LinearLayout linearLayout2, TextSwitcher textSwitcher2) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.navigationPager = viewPager2;
        this.closeView = textView;
        this.moveDownContainer = linearLayout;
        this.moveDownView = textSwitcher;
        this.moveUpContainer = linearLayout2;
        this.moveUpView = textSwitcher2;
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException even when all children exist. id is set before each lookup, so the throw
     * names the first null result. Example: if closeView is absent, id holds R.id.closeView when
     * control reaches the throw.
     */
    public static FragmentAssetsNavigationBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.assetNavigationPager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.assetNavigationPager);
        if (viewPager2 != null) {
            id = R.id.closeView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.closeView);
            if (textView != null) {
                id = R.id.moveDownContainerView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moveDownContainerView);
                if (linearLayout != null) {
                    id = R.id.moveDownView;
                    TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(view, R.id.moveDownView);
                    if (textSwitcher != null) {
                        id = R.id.moveUpContainerView;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moveUpContainerView);
                        if (linearLayout2 != null) {
                            id = R.id.moveUpView;
                            TextSwitcher textSwitcher2 = (TextSwitcher) ViewBindings.findChildViewById(view, R.id.moveUpView);
                            if (textSwitcher2 != null) {
                                return new FragmentAssetsNavigationBinding(constraintLayout, constraintLayout, viewPager2, textView, linearLayout, textSwitcher, linearLayout2, textSwitcher2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The view is inflated detached and is added to the parent only on request, so the method
     * always returns a binding for the new root, never for the parent. If attachToParent is true,
     * viewGroup must be non-null or addView throws. bind runs after attaching, so a missing child
     * throws while the view already sits in the parent.
     */
    public static FragmentAssetsNavigationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_assets_navigation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
