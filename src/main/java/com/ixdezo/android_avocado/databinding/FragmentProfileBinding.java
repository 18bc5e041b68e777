/*
 * Holds typed references to the views of the profile screen layout: a ConstraintLayout root with
 * text buttons, two linear containers, a scroll view and a nested simple-titled toolbar. The
 * static bind method is the only way to build an instance. It looks up each required child by
 * resource id under a root that is already inflated, then hands the views to the private
 * constructor. A lookup that finds nothing stops the chain, and the id last tried names the
 * missing view in the thrown exception. The object keeps no state beyond these final references,
 * so one bind per inflated view tree is enough.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentProfileBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is set from the view passed to bind after a cast to
     * ConstraintLayout, so a root of another type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView changePasswordButton;

    public final AppCompatTextView editAskPasswordSettingsButton;

    public final AppCompatTextView editAskProfileSettingsButton;

    public final AppCompatTextView editPinCodeButton;

    public final AppCompatTextView manageProfileButton;

    public final LinearLayoutCompat manageProfileButtonContainer;

    public final AppCompatTextView personalInfoButton;

    public final AppCompatTextView pinCodeHint;

    public final ScrollView profileScrollView;

    public final LinearLayoutCompat restrictedViewsContainer;

    /**
     * A nested binding, not a view. bind finds the toolbarContainer view and wraps it with
     * ToolbarSimplyTitledBinding.bind, so the toolbar's children are reached through this object.
     */
    public final ToolbarSimplyTitledBinding toolbarBinding;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentProfileBinding(ConstraintLayout root, AppCompatTextView changePasswordButton, AppCompatTextView editAskPasswordSettingsButton, AppCompatTextView editAskProfileSettingsButton, AppCompatTextView editPinCodeButton, AppCompatTextView manageProfileButton, LinearLayoutCompat manageProfileButtonContainer, AppCompatTextView personalInfoButton, AppCompatTextView pinCodeHint, ScrollView profileScrollView, LinearLayoutCompat restrictedViewsContainer, ToolbarSimplyTitledBinding toolbarBinding) {
        this.rootView = root;
        this.changePasswordButton = changePasswordButton;
        this.editAskPasswordSettingsButton = editAskPasswordSettingsButton;
        this.editAskProfileSettingsButton = editAskProfileSettingsButton;
        this.editPinCodeButton = editPinCodeButton;
        this.manageProfileButton = manageProfileButton;
        this.manageProfileButtonContainer = manageProfileButtonContainer;
        this.personalInfoButton = personalInfoButton;
        this.pinCodeHint = pinCodeHint;
        this.profileScrollView = profileScrollView;
        this.restrictedViewsContainer = restrictedViewsContainer;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Checks eleven ids in a fixed order through nested ifs. Each id is written to the shared
     * local id before its lookup, so when a lookup returns null, control skips all inner blocks
     * with id still holding the failing id. Example: if changePasswordButtonView and
     * editAskPasswordSettingsButtonView are found but editAskProfileSettingsButtonView is not, id
     * ends as editAskProfileSettingsButtonView and the message names it. Several field names drop
     * the View suffix of their ids, such as changePasswordButton from changePasswordButtonView.
     */
    public static FragmentProfileBinding bind(View rootView) {
        int id = R.id.changePasswordButtonView;
        // findChildViewById infers its return type from the variable, so a view of a different
        // class under this id throws ClassCastException rather than returning null.
        AppCompatTextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
        if (changePasswordButton != null) {
            id = R.id.editAskPasswordSettingsButtonView;
            AppCompatTextView editAskPasswordSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (editAskPasswordSettingsButton != null) {
                id = R.id.editAskProfileSettingsButtonView;
                AppCompatTextView editAskProfileSettingsButton = ViewBindings.findChildViewById(rootView, id);
                if (editAskProfileSettingsButton != null) {
                    id = R.id.editPinCodeButtonView;
                    AppCompatTextView editPinCodeButton = ViewBindings.findChildViewById(rootView, id);
                    if (editPinCodeButton != null) {
                        id = R.id.manageProfileButtonView;
                        AppCompatTextView manageProfileButton = ViewBindings.findChildViewById(rootView, id);
                        if (manageProfileButton != null) {
                            id = R.id.manageProfileButtonViewContainer;
                            LinearLayoutCompat manageProfileButtonContainer = ViewBindings.findChildViewById(rootView, id);
                            if (manageProfileButtonContainer != null) {
                                id = R.id.personalInfoButtonView;
                                AppCompatTextView personalInfoButton = ViewBindings.findChildViewById(rootView, id);
                                if (personalInfoButton != null) {
                                    id = R.id.pinCodeHint;
                                    AppCompatTextView pinCodeHint = ViewBindings.findChildViewById(rootView, id);
                                    if (pinCodeHint != null) {
                                        id = R.id.profileScrollView;
                                        ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
                                        if (profileScrollView != null) {
                                            id = R.id.restrictedViewsContainer;
                                            LinearLayoutCompat restrictedViewsContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (restrictedViewsContainer != null) {
                                                id = R.id.toolbarContainer;
                                                // Looked up as a plain View because only its
                                                // children are bound, by the nested toolbar binding.
                                                View viewToolbarContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (viewToolbarContainer != null) {
                                                    ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(viewToolbarContainer);
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the root cast is the last check.
                                                    return new FragmentProfileBinding((ConstraintLayout) rootView, changePasswordButton, editAskPasswordSettingsButton, editAskProfileSettingsButton, editPinCodeButton, manageProfileButton, manageProfileButtonContainer, personalInfoButton, pinCodeHint, profileScrollView, restrictedViewsContainer, toolbarBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
