/*
 * Binds the fragment_ask_pin_code layout: a PIN input field, a titled toolbar exposed as its own
 * ToolbarSimplyTitledBinding, and a validate button, inside a root ConstraintLayout that also
 * serves as contentLayout. The class offers no inflate, so callers must pass bind a view they have
 * already inflated. A missing child raises a NullPointerException naming its ID.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentAskPinCodeBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the root for both constructor arguments.
     */
    public final ConstraintLayout contentLayout;
    public final AvocadoEditText pinCodeInput;
    private final ConstraintLayout rootView;
    /**
     * Nested binding built from the view with ID R.id.toolbarContainer.
     */
    public final ToolbarSimplyTitledBinding toolbar;
    public final ActionButton validateButton;

    private FragmentAskPinCodeBinding(ConstraintLayout constraintLayout, AvocadoEditText avocadoEditText, ToolbarSimplyTitledBinding toolbarSimplyTitledBinding, ActionButton button, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.pinCodeInput = avocadoEditText;
        this.toolbar = toolbarSimplyTitledBinding;
        this.validateButton = button;
        this.contentLayout = constraintLayout2;
    }

    public static FragmentAskPinCodeBinding bind(View view) {
        // Cast before any lookup, so a non-ConstraintLayout root fails with ClassCastException
        // before the children are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.enterPinCodeView;
        AvocadoEditText avocadoEditText = (AvocadoEditText) ViewBindings.findChildViewById(view, R.id.enterPinCodeView);
        if (avocadoEditText != null) {
            i = R.id.toolbarContainer;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarContainer);
            if (toolbarView != null) {
                // ToolbarSimplyTitledBinding.bind runs here, before validateButtonView is looked
                // up, so it is called even if that button is later missing.
                ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(toolbarView);
                i = R.id.validateButtonView;
                // Stored in validateButton; the ID is R.id.validateButtonView.
                ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, R.id.validateButtonView);
                if (actionButton != null) {
                    return new FragmentAskPinCodeBinding(constraintLayout, avocadoEditText, toolbarBinding, actionButton, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
