/*
 * Gives typed access to seven child views of a layout whose root is a ConstraintLayout, after
 * checking that each one exists. inflate builds the layout from its resource, optionally attaches
 * it to a parent, and hands the new view to bind. bind looks up each child by ID in a fixed order
 * and either builds an instance or throws. Because the constructor is private, bind is the only
 * way to get an instance, so every public field of a returned binding is non-null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onesignal.R;

public final class FragmentVotingVariantsBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it, and the
     * seven public fields below are all found among its descendants.
     */
    private final ConstraintLayout root;
    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references
     * instead of holding them as children.
     */
    public final Group content;
    public final TextView description;
    public final ProgressBar progressBar;
    public final AppCompatTextView remainingTime;
    public final TextView remainingTimeLabel;
    public final Toolbar toolbar;
    public final RecyclerView variantList;

    private FragmentVotingVariantsBinding(ConstraintLayout constraintLayout, Group group, TextView textView, ProgressBar progressBar2, AppCompatTextView appCompatTextView, TextView textView2, Toolbar toolbar2, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.content = group;
        this.description = textView;
        this.progressBar = progressBar2;
        this.remainingTime = appCompatTextView;
        this.remainingTimeLabel = textView2;
        this.toolbar = toolbar2;
        this.variantList = recyclerView;
    }

    public static FragmentVotingVariantsBinding bind(View view) {
        // i always holds the ID about to be looked up, so when a lookup returns null the throw
        // below names exactly that view. For example, if content and description are found but
        // progressBar is not, the message names the progressBar ID and the later IDs are never
        // checked.
        int i = R.id.content;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.content);
        if (group != null) {
            i = com.kyivstar.tv.mobile.R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.kyivstar.tv.mobile.R.id.description);
            if (textView != null) {
                i = com.kyivstar.tv.mobile.R.id.progressBar;
                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, com.kyivstar.tv.mobile.R.id.progressBar);
                if (progressBar2 != null) {
                    i = com.kyivstar.tv.mobile.R.id.remainingTime;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.kyivstar.tv.mobile.R.id.remainingTime);
                    if (appCompatTextView != null) {
                        i = com.kyivstar.tv.mobile.R.id.remainingTimeLabel;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.kyivstar.tv.mobile.R.id.remainingTimeLabel);
                        if (textView2 != null) {
                            i = com.kyivstar.tv.mobile.R.id.toolbar;
                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, com.kyivstar.tv.mobile.R.id.toolbar);
                            if (toolbar2 != null) {
                                i = com.kyivstar.tv.mobile.R.id.variantList;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.kyivstar.tv.mobile.R.id.variantList);
                                if (recyclerView != null) {
                                    // The root is cast only after all seven lookups succeed, so a
                                    // root of another type shows up as a ClassCastException rather
                                    // than the missing-view message.
                                    return new FragmentVotingVariantsBinding((ConstraintLayout) view, group, textView, progressBar2, appCompatTextView, textView2, toolbar2, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * When z is true the parent must be non-null, since addView is called on it. The parent is
     * passed to inflate with attachToRoot false so it can still supply layout parameters, while
     * inflate returns the new layout root instead of the parent.
     */
    public static FragmentVotingVariantsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.kyivstar.tv.mobile.R.layout.fragment_voting_variants, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
