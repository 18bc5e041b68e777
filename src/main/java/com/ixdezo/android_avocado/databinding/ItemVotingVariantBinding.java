/*
 * Holds the four required children of a voting item under a ConstraintLayout root: a circular
 * image, name and star-count text views, and a vertical Guideline. bind finds them in that order
 * and either returns a complete binding or throws a NullPointerException naming the first id not
 * found. inflate builds the layout and delegates to bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onesignal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVotingVariantBinding implements ViewBinding {
    public final CircleImageView image;
    public final TextView name;
    private final ConstraintLayout rootView;
    public final TextView starCount;
    public final Guideline verticalCenter;

    private ItemVotingVariantBinding(ConstraintLayout rootView, CircleImageView image, TextView name, TextView starCount, Guideline verticalCenter) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.starCount = starCount;
        this.verticalCenter = verticalCenter;
    }

    /**
     * The Guideline is checked just like the visible views, so a layout without verticalCenter
     * fails to bind even when the other three children exist.
     */
    public static ItemVotingVariantBinding bind(View rootView) {
        int i = R.id.image;
        CircleImageView image = (CircleImageView)ViewBindings.findChildViewById(rootView, i);
        if (image != null) {
            i = com.kyivstar.tv.mobile.R.id.name;
            TextView name = (TextView)ViewBindings.findChildViewById(rootView, i);
            if (name != null) {
                i = com.kyivstar.tv.mobile.R.id.starCount;
                TextView starCount = (TextView)ViewBindings.findChildViewById(rootView, i);
                if (starCount != null) {
                    i = com.kyivstar.tv.mobile.R.id.verticalCenter;
                    Guideline verticalCenter = (Guideline)ViewBindings.findChildViewById(rootView, i);
                    if (verticalCenter != null) {
                        return new ItemVotingVariantBinding((ConstraintLayout)rootView, image, name, starCount, verticalCenter);
                    }
                }
            }
        }
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    public static ItemVotingVariantBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent before bind runs, so with attachToParent true a missing
        // child throws while the view is already attached.
        View view = layoutInflater.inflate(com.kyivstar.tv.mobile.R.layout.item_voting_variant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ItemVotingVariantBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
