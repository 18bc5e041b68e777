/*
 * Binds an inflated profile-management layout to typed references: a RecyclerView for child
 * profiles, a create-profile button, a scroll view and a nested toolbar binding under the root
 * ConstraintLayout. bind resolves the four required children in sequence and builds the toolbar
 * binding from its container. It then returns the holder or throws a NullPointerException naming
 * the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentProfileManagmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView itself is stored; bind sets no adapter or layout manager on it, so the
     * caller must do that after binding.
     */
    public final RecyclerView childProfileRecyclerView;

    public final AppCompatButton createProfileButton;

    public final ScrollView profileScrollView;

    public final ToolbarSimplyTitledBinding toolbarBinding;

    private FragmentProfileManagmentBinding(ConstraintLayout rootView,
                                            RecyclerView childProfileRecyclerView,
                                            AppCompatButton createProfileButton,
                                            ScrollView profileScrollView,
                                            ToolbarSimplyTitledBinding toolbarBinding) {
        this.rootView = rootView;
        this.childProfileRecyclerView = childProfileRecyclerView;
        this.createProfileButton = createProfileButton;
        this.profileScrollView = profileScrollView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfileManagmentBinding bind(@NonNull View rootView) {
        // id tracks the view currently being sought; a missing child makes the nested ifs fall
        // through to the throw with id still naming it, for example R.id.profileScrollView if only
        // the scroll view is absent.
        int id;
        missingId:
        {
            id = R.id.childProfileRecyclerView;
            RecyclerView childProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childProfileRecyclerView != null) {
                id = R.id.createProfileButton;
                AppCompatButton createProfileButton = ViewBindings.findChildViewById(rootView, id);
                if (createProfileButton != null) {
                    id = R.id.profileScrollView;
                    ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
                    if (profileScrollView != null) {
                        id = R.id.toolbarContainer;
                        View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarContainer != null) {
                            ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(toolbarContainer);
                            // The root is cast only once all four lookups succeed, so a root of
                            // another class fails here with ClassCastException.
                            return new FragmentProfileManagmentBinding((ConstraintLayout) rootView,
                                childProfileRecyclerView, createProfileButton, profileScrollView,
                                toolbarBinding);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
