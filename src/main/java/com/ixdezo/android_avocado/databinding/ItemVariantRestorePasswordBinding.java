/*
 * Binds the required children of a ConstraintLayout root to public final fields: an icon, three
 * text views and an inner container. inflate builds the layout and passes its root to bind. bind
 * looks up each child by resource id in a fixed order and calls the private constructor only when
 * all are found. A missing child stops the chain with a NullPointerException naming that id, so a
 * caller never receives a partly filled binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemVariantRestorePasswordBinding implements ViewBinding {
    public final AppCompatImageView passwordStepIcon;
    public final AppCompatTextView passwordStepTitle;
    private final ConstraintLayout rootView;
    public final ConstraintLayout restorePasswordContainer;
    public final AppCompatTextView restorePasswordDesc;
    public final AppCompatTextView restorePasswordTitle;

    private ItemVariantRestorePasswordBinding(ConstraintLayout rootView, AppCompatImageView passwordStepIcon, AppCompatTextView passwordStepTitle, ConstraintLayout restorePasswordContainer, AppCompatTextView restorePasswordDesc, AppCompatTextView restorePasswordTitle) {
        this.rootView = rootView;
        this.passwordStepIcon = passwordStepIcon;
        this.passwordStepTitle = passwordStepTitle;
        this.restorePasswordContainer = restorePasswordContainer;
        this.restorePasswordDesc = restorePasswordDesc;
        this.restorePasswordTitle = restorePasswordTitle;
    }

    /**
     * Each lookup reassigns i before its null check, so i holds the id of the first view not
     * found. For example, if the icon exists but passwordStepTitle does not, the message names
     * passwordStepTitle and the later ids are never searched.
     */
    public static ItemVariantRestorePasswordBinding bind(View rootView) {
        int i = R.id.passwordStepIcon;
        AppCompatImageView passwordStepIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
        if (passwordStepIcon != null) {
            i = R.id.passwordStepTitle;
            AppCompatTextView passwordStepTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (passwordStepTitle != null) {
                i = R.id.restorePasswordContainer;
                ConstraintLayout restorePasswordContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
                if (restorePasswordContainer != null) {
                    i = R.id.restorePasswordDesc;
                    AppCompatTextView restorePasswordDesc = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                    if (restorePasswordDesc != null) {
                        i = R.id.restorePasswordTitle;
                        AppCompatTextView restorePasswordTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                        if (restorePasswordTitle != null) {
                            // The root is cast, not looked up, so a root that is not a
                            // ConstraintLayout throws ClassCastException here even after every
                            // child was found.
                            return new ItemVariantRestorePasswordBinding((ConstraintLayout)rootView, passwordStepIcon, passwordStepTitle, restorePasswordContainer, restorePasswordDesc, restorePasswordTitle);
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    public static ItemVariantRestorePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout parameters without adding the view, and
        // attaching is done by hand below. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.item_variant_restore_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ItemVariantRestorePasswordBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
