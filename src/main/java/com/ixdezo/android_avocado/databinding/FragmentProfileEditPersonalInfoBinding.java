/*
 * Binds an inflated personal-info editing layout to typed references. These are five
 * AvocadoEditText inputs (first name, last name, nickname, birth date, gender), a plain
 * ProgressBar, a save ActionButton, the root ConstraintLayout and a nested toolbar binding. bind
 * checks every required child in a fixed order and builds the toolbar binding as soon as its
 * container is found. It either returns the complete holder or throws a NullPointerException
 * naming the first absent id. Here the progress bar is a direct ProgressBar field rather than a
 * nested binding of an included layout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentProfileEditPersonalInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AvocadoEditText birthDateEditText;

    public final ToolbarSimplyTitledBinding toolbarBinding;

    public final AvocadoEditText firstNameEditText;

    public final AvocadoEditText genderEditText;

    public final AvocadoEditText lastNameEditText;

    public final AvocadoEditText nicknameEditText;

    /**
     * Found under R.id.progressBarView, the same id the password screen treats as an included
     * layout; in this layout the view with that id must itself be a ProgressBar.
     */
    public final ProgressBar progressBar;

    public final ActionButton saveButton;

    private FragmentProfileEditPersonalInfoBinding(ConstraintLayout rootView,
                                                   AvocadoEditText birthDateEditText,
                                                   ToolbarSimplyTitledBinding toolbarBinding,
                                                   AvocadoEditText firstNameEditText,
                                                   AvocadoEditText genderEditText,
                                                   AvocadoEditText lastNameEditText,
                                                   AvocadoEditText nicknameEditText,
                                                   ProgressBar progressBar, ActionButton saveButton) {
        this.rootView = rootView;
        this.birthDateEditText = birthDateEditText;
        this.toolbarBinding = toolbarBinding;
        this.firstNameEditText = firstNameEditText;
        this.genderEditText = genderEditText;
        this.lastNameEditText = lastNameEditText;
        this.nicknameEditText = nicknameEditText;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfileEditPersonalInfoBinding bind(@NonNull View rootView) {
        // Holds the id being sought at each step; a failed check leaves the labelled block with id
        // still set to that view's id, which then feeds the exception message.
        int id;
        missingId:
        {
            id = R.id.birthDateEditTextView;
            AvocadoEditText birthDateEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (birthDateEditTextView != null) {
                // The toolbar here is found by R.id.editProfileToolbar, while the other profile
                // screens in this package use R.id.toolbarContainer, so renaming the id in the
                // layout means changing this line.
                id = R.id.editProfileToolbar;
                View editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
                if (editProfileToolbar != null) {
                    // The nested toolbar binding is built before the remaining inputs are checked,
                    // so any failure inside ToolbarSimplyTitledBinding.bind surfaces ahead of a
                    // missing input further down the list.
                    ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(editProfileToolbar);
                    id = R.id.firstNameEditTextView;
                    AvocadoEditText firstNameEditTextView = ViewBindings.findChildViewById(rootView, id);
                    if (firstNameEditTextView != null) {
                        id = R.id.genderEditTextView;
                        AvocadoEditText genderEditTextView = ViewBindings.findChildViewById(rootView, id);
                        if (genderEditTextView != null) {
                            id = R.id.lastNameEditTextView;
                            AvocadoEditText lastNameEditTextView = ViewBindings.findChildViewById(rootView, id);
                            if (lastNameEditTextView != null) {
                                id = R.id.nicknameEditTextView;
                                AvocadoEditText nicknameEditTextView = ViewBindings.findChildViewById(rootView, id);
                                if (nicknameEditTextView != null) {
                                    id = R.id.progressBarView;
                                    // The generic lookup casts to the declared type on assignment,
                                    // so a view with this id that is not a ProgressBar throws
                                    // ClassCastException rather than being reported as missing.
                                    ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBarView != null) {
                                        id = R.id.saveButtonView;
                                        ActionButton saveButtonView = ViewBindings.findChildViewById(rootView, id);
                                        if (saveButtonView != null) {
                                            // Arguments are positional and five of them share the
                                            // AvocadoEditText type, so swapping two would still
                                            // compile but would wire the wrong input to a field.
                                            return new FragmentProfileEditPersonalInfoBinding((ConstraintLayout) rootView,
                                                birthDateEditTextView, toolbarBinding, firstNameEditTextView, genderEditTextView,
                                                lastNameEditTextView, nicknameEditTextView, progressBarView, saveButtonView);
                                        }
                                    }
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
