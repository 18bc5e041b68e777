/*
 * Binds an inflated auth layout to typed fields. bind finds five required children in a fixed
 * order and wraps the toolbar include in its own binding. It throws a NullPointerException naming
 * the first missing id, and inflate creates the view and delegates to bind. The constructor only
 * stores references, and getRoot returns the root.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class FragmentAuthBinding implements ViewBinding {
    public final ActionButton actionButton;
    private final ConstraintLayout rootView;
    public final ToolbarSimplyTitledBinding toolbar;

    /**
     * Performs no checks; it relies on bind having found every view and cast the root.
     */
    private FragmentAuthBinding(ConstraintLayout constraintLayout, ActionButton actionButton2, FrameLayout frameLayout, AvocadedEpoxyCorousel avocadedEpoxyCorousel, TextView textView, ToolbarSimplyTitledBinding toolbarSimplyTitledBinding) {
        this.rootView = constraintLayout;
        this.actionButton = actionButton2;
        this.authContainer = frameLayout;
        this.suggestionsCarousel = avocadedEpoxyCorousel;
        this.termsOfUseView = textView;
        this.toolbar = toolbarSimplyTitledBinding;
    }

    /**
     * Each required lookup first sets id, so the final throw names the first child that was null.
     * Example: if the carousel is missing, id holds R.id.authSuggestionsCarousel when the throw
     * runs.
     */
    public static FragmentAuthBinding bind(View view) {
        int id = R.id.authActionButton;
        // The ActionButton field is bound from R.id.authActionButton; the cast throws
        // ClassCastException if that view has another class.
        ActionButton actionButton2 = (ActionButton) ViewBindings.findChildViewById(view, R.id.authActionButton);
        if (actionButton2 != null) {
            id = R.id.authContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.authContainer);
            if (frameLayout != null) {
                id = R.id.authSuggestionsCarousel;
                AvocadedEpoxyCorousel avocadedEpoxyCorousel = (AvocadedEpoxyCorousel) ViewBindings.findChildViewById(view, R.id.authSuggestionsCarousel);
                if (avocadedEpoxyCorousel != null) {
                    id = R.id.authTermsOfUse;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.authTermsOfUse);
                    if (textView != null) {
                        id = R.id.authToolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.authToolbar);
                        if (toolbarView != null) {
                            // The root cast and the toolbar binding happen only after all lookups
                            // succeed, so a root that is not a ConstraintLayout fails here with
                            // ClassCastException after every child was found.
                            return new FragmentAuthBinding((ConstraintLayout) view, actionButton2, frameLayout, avocadedEpoxyCorousel, textView, ToolbarSimplyTitledBinding.bind(toolbarView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and adds the view to viewGroup only when attachToParent is true; viewGroup
     * must then be non-null. bind runs after any attach.
     */
    public static FragmentAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_auth, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after the methods, but like the fields above they are final and assigned once in
     * the constructor; this field is bound from R.id.authContainer.
     */
    public final FrameLayout authContainer;
    /**
     * Bound from R.id.authSuggestionsCarousel.
     */
    public final AvocadedEpoxyCorousel suggestionsCarousel;
    /**
     * Bound from R.id.authTermsOfUse.
     */
    public final TextView termsOfUseView;
}
