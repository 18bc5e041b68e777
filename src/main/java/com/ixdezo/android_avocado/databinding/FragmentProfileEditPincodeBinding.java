/*
 * Binds an inflated PIN-code change layout to typed references: old and new PIN inputs, a progress
 * bar, a save view and a nested toolbar binding. bind looks up each required child in order and
 * throws a NullPointerException naming the first id it cannot find. The root is kept as a plain
 * View and is never cast, so the layout's top-level container may be any view class.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentProfileEditPincodeBinding implements ViewBinding {
    private final View rootView;

    public final AvocadoEditText newPinCodeEditText;

    public final AvocadoEditText oldPinCodeEditText;

    public final ProgressBar progressBar;

    /**
     * Typed only as View, so any view class may carry R.id.saveButtonView; callers get just the
     * View API on it, such as click listeners.
     */
    public final View saveButton;

    public final ToolbarSimplyTitledBinding toolbarBinding;

    private FragmentProfileEditPincodeBinding(View rootView, AvocadoEditText newPinCodeEditText,
                                              AvocadoEditText oldPinCodeEditText,
                                              ProgressBar progressBar, View saveButton,
                                              ToolbarSimplyTitledBinding toolbarBinding) {
        this.rootView = rootView;
        this.newPinCodeEditText = newPinCodeEditText;
        this.oldPinCodeEditText = oldPinCodeEditText;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditPincodeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The new PIN input is checked before the old one, so when both are absent the
            // exception names R.id.newPinCodeEditTextView.
            id = R.id.newPinCodeEditTextView;
            AvocadoEditText newPinCodeEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (newPinCodeEditTextView != null) {
                id = R.id.oldPinCodeEditTextView;
                AvocadoEditText oldPinCodeEditTextView = ViewBindings.findChildViewById(rootView, id);
                if (oldPinCodeEditTextView != null) {
                    id = R.id.progressBarView;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.saveButtonView;
                        View saveButtonView = ViewBindings.findChildViewById(rootView, id);
                        if (saveButtonView != null) {
                            id = R.id.toolbarContainer;
                            View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarContainer != null) {
                                ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(toolbarContainer);
                                // rootView is passed through uncast, so unlike the sibling
                                // bindings this step cannot throw ClassCastException, whatever the
                                // root's class.
                                return new FragmentProfileEditPincodeBinding(rootView, newPinCodeEditTextView,
                                    oldPinCodeEditTextView, progressBar, saveButtonView,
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
