/*
 * Wraps an already inflated password-change layout in a holder of typed references: the root
 * ConstraintLayout, a forgot-password text, old and new password inputs, a save ActionButton, and
 * nested bindings for an included progress bar and toolbar. Instances come only from bind, which
 * looks up each required child by id in a fixed order. It then either returns a holder with every
 * field filled or throws a NullPointerException naming the first id it could not find. The fields
 * are public and final, so a fragment reads them directly once binding has succeeded.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentProfileEditPasswordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView forgetPasswordView;

    public final AvocadoEditText newPasswordEditText;

    public final AvocadoEditText oldPasswordEditText;

    /**
     * Nested binding built from the included progress-bar container; that layout's own views are
     * reached through this object, not as direct fields of this class.
     */
    public final LayoutProgressbarBinding progressBarBinding;

    public final ActionButton saveButton;

    public final ToolbarSimplyTitledBinding toolbarBinding;

    private FragmentProfileEditPasswordBinding(ConstraintLayout rootView,
                                               AppCompatTextView forgetPasswordView,
                                               AvocadoEditText newPasswordEditText,
                                               AvocadoEditText oldPasswordEditText,
                                               LayoutProgressbarBinding progressBarBinding,
                                               ActionButton saveButton,
                                               ToolbarSimplyTitledBinding toolbarBinding) {
        this.rootView = rootView;
        this.forgetPasswordView = forgetPasswordView;
        this.newPasswordEditText = newPasswordEditText;
        this.oldPasswordEditText = oldPasswordEditText;
        this.progressBarBinding = progressBarBinding;
        this.saveButton = saveButton;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfileEditPasswordBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so when a null check fails and control falls out
        // of the labelled block, id still holds the first absent view's id. For example, if the
        // old-password input is missing, the message names R.id.oldPasswordEditTextView even when
        // the toolbar is also missing.
        int id;
        missingId:
        {
            id = R.id.forgetPassword;
            // Field names do not match the layout ids: forgetPasswordView comes from
            // R.id.forgetPassword, saveButton from R.id.saveButtonView and toolbarBinding from
            // R.id.toolbarContainer.
            AppCompatTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword != null) {
                id = R.id.newPasswordEditTextView;
                AvocadoEditText newPasswordEditTextView = ViewBindings.findChildViewById(rootView, id);
                if (newPasswordEditTextView != null) {
                    id = R.id.oldPasswordEditTextView;
                    AvocadoEditText oldPasswordEditTextView = ViewBindings.findChildViewById(rootView, id);
                    if (oldPasswordEditTextView != null) {
                        id = R.id.progressBarView;
                        View progressBarView = ViewBindings.findChildViewById(rootView, id);
                        if (progressBarView != null) {
                            LayoutProgressbarBinding progressBarBinding = LayoutProgressbarBinding.bind(progressBarView);
                            id = R.id.saveButtonView;
                            ActionButton saveButtonView = ViewBindings.findChildViewById(rootView, id);
                            if (saveButtonView != null) {
                                id = R.id.toolbarContainer;
                                View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarContainer != null) {
                                    ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(toolbarContainer);
                                    // The root is cast only after every lookup succeeds, so a root
                                    // that is not a ConstraintLayout fails here with
                                    // ClassCastException instead of the missing-view exception.
                                    return new FragmentProfileEditPasswordBinding((ConstraintLayout) rootView,
                                        forgetPassword, newPasswordEditTextView, oldPasswordEditTextView, progressBarBinding, saveButtonView,
                                        toolbarBinding);
                                }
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
