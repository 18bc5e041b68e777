/*
 * Binds the subscription result layout: a FrameLayout child plus an included progress layout
 * wrapped in its own binding. Callers inflate the layout and call bind, which throws naming the
 * first id it cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentSubscriptionResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout subResultContainer;

    /**
     * A nested binding rather than a view; bind creates it from the view found under
     * subResultProgress.
     */
    public final LayoutProgressbarBinding subResultProgress;

    private FragmentSubscriptionResultBinding(ConstraintLayout rootView,
            FrameLayout subResultContainer, LayoutProgressbarBinding subResultProgress) {
        this.rootView = rootView;
        this.subResultContainer = subResultContainer;
        this.subResultProgress = subResultProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.subResultContainer;
            FrameLayout subResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (subResultContainer == null) {
                break missingId;
            }

            id = R.id.subResultProgress;
            // Found as a plain View, since the nested binding's own bind takes over typing its
            // contents.
            View subResultProgress = ViewBindings.findChildViewById(rootView, id);
            if (subResultProgress == null) {
                break missingId;
            }
            LayoutProgressbarBinding binding_subResultProgress = LayoutProgressbarBinding.bind(subResultProgress);

            // The root cast to ConstraintLayout runs only after both children are found.
            return new FragmentSubscriptionResultBinding((ConstraintLayout) rootView, subResultContainer, binding_subResultProgress);
        }
        // On any miss, id still holds the failed lookup: for example, subResultProgress when only
        // the container was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
