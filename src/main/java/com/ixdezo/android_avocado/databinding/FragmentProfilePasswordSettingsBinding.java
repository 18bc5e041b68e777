/*
 * Binds an inflated password-settings layout to typed references: a label, two SwitchCompat
 * toggles, one for asking a password on profile entry and one on purchase, a scroll view and a
 * nested toolbar binding. bind finds each required child in a fixed order. It either returns the
 * filled holder or throws a NullPointerException naming the first id with no matching view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentProfilePasswordSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView askPasswordLabel;

    /**
     * Filled from R.id.onProfileEnterButtonView; the view with that id must be a SwitchCompat, or
     * the assignment in bind throws ClassCastException.
     */
    public final SwitchCompat onProfileEnterSwitch;

    /**
     * Filled from R.id.onPurchaseButtonView, under the same SwitchCompat requirement as the
     * profile-entry toggle.
     */
    public final SwitchCompat onPurchaseSwitch;

    public final ScrollView profileScrollView;

    public final ToolbarSimplyTitledBinding toolbarBinding;

    private FragmentProfilePasswordSettingsBinding(ConstraintLayout rootView,
                                                   TextView askPasswordLabel,
                                                   SwitchCompat onProfileEnterSwitch,
                                                   SwitchCompat onPurchaseSwitch,
                                                   ScrollView profileScrollView,
                                                   ToolbarSimplyTitledBinding toolbarBinding) {
        this.rootView = rootView;
        this.askPasswordLabel = askPasswordLabel;
        this.onProfileEnterSwitch = onProfileEnterSwitch;
        this.onPurchaseSwitch = onPurchaseSwitch;
        this.profileScrollView = profileScrollView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfilePasswordSettingsBinding bind(@NonNull View rootView) {
        // Lookup order is label, profile-entry switch, purchase switch, scroll view, then toolbar
        // container. id keeps the last one tried, so a layout missing both switches reports only
        // R.id.onProfileEnterButtonView.
        int id;
        missingId:
        {
            id = R.id.askPasswordLabel;
            TextView askPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (askPasswordLabel != null) {
                id = R.id.onProfileEnterButtonView;
                SwitchCompat onProfileEnterButtonView = ViewBindings.findChildViewById(rootView, id);
                if (onProfileEnterButtonView != null) {
                    id = R.id.onPurchaseButtonView;
                    SwitchCompat onPurchaseButtonView = ViewBindings.findChildViewById(rootView, id);
                    if (onPurchaseButtonView != null) {
                        id = R.id.profileScrollView;
                        ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
                        if (profileScrollView != null) {
                            id = R.id.toolbarContainer;
                            View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarContainer != null) {
                                ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(toolbarContainer);
                                // The two SwitchCompat arguments are positional and share a type,
                                // so exchanging them would compile yet swap which toggle each
                                // field refers to.
                                return new FragmentProfilePasswordSettingsBinding((ConstraintLayout) rootView,
                                    askPasswordLabel, onProfileEnterButtonView, onPurchaseButtonView, profileScrollView,
                                    toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
