/*
 * Binds the dialog_catfish_registration layout, whose root is a ConstraintLayout holding buttons,
 * images, text views and a guideline, to public final fields. inflate inflates the layout
 * detached, optionally adds it to the given parent, then calls bind. bind looks up fifteen
 * required children by id, one after another. Only when every one is found does it pass them, with
 * the root, to the private constructor. A missing id ends binding with a NullPointerException
 * naming that id, so a caller gets either a fully populated holder or none.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class DialogCatfishRegistrationBinding implements ViewBinding {

    public final MaterialButton actionButton;

    public final AppCompatImageView background;

    public final ConstraintLayout buttonContainer;

    public final MaterialButton cancelDialogButton;

    /**
     * Found by id below the root, unlike rootView, which is the view passed to bind itself.
     */
    public final ConstraintLayout constraintLayout;

    public final AppCompatTextView descriptionContent;

    public final AppCompatTextView filmDescription;

    public final AppCompatImageView filmIcon;

    public final AppCompatImageView promoImage;

    public final AppCompatTextView radioDescription;

    public final AppCompatImageView radioIcon;

    /**
     * The view handed to bind, cast to ConstraintLayout. It is exposed only through getRoot and is
     * never looked up by id.
     */
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a View, so it must be present and is found by id like the other children,
     * even though it only positions them and draws nothing.
     */
    public final Guideline startDescriptionText;

    public final AppCompatTextView subAbout;

    public final AppCompatTextView tvChannelDescription;

    public final AppCompatImageView tvChannelIcon;

    /**
     * Arguments are positional and several share a type, including five AppCompatTextView and five
     * AppCompatImageView parameters. Swapping two of these still compiles but binds a field to the
     * wrong view, so bind must pass them in the order assigned here.
     */
    private DialogCatfishRegistrationBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, MaterialButton materialButton2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView4, Guideline guideline, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatImageView appCompatImageView5) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.background = appCompatImageView;
        this.buttonContainer = constraintLayout2;
        this.cancelDialogButton = materialButton2;
        this.constraintLayout = constraintLayout3;
        this.descriptionContent = appCompatTextView;
        this.filmDescription = appCompatTextView2;
        this.filmIcon = appCompatImageView2;
        this.promoImage = appCompatImageView3;
        this.radioDescription = appCompatTextView3;
        this.radioIcon = appCompatImageView4;
        this.startDescriptionText = guideline;
        this.subAbout = appCompatTextView4;
        this.tvChannelDescription = appCompatTextView5;
        this.tvChannelIcon = appCompatImageView5;
    }

    public static DialogCatfishRegistrationBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.actionButton;
        // Each lookup is cast to the type the layout declares for that id. A view that exists
        // under the id but has another type raises ClassCastException here, not the
        // NullPointerException below.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (materialButton != null) {
            id = R.id.background;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.background);
            if (appCompatImageView != null) {
                id = R.id.buttonContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.buttonContainer);
                if (constraintLayout != null) {
                    id = R.id.cancelDialogButton;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancelDialogButton);
                    if (materialButton2 != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                        if (constraintLayout2 != null) {
                            id = R.id.descriptionContent;
                            // descriptionContent is read as an AppCompatTextView in this layout,
                            // while the promo-code dialog binding casts the same id to
                            // ConstraintLayout. The type belongs to each layout, not to the id.
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.descriptionContent);
                            if (appCompatTextView != null) {
                                id = R.id.filmDescription;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.filmDescription);
                                if (appCompatTextView2 != null) {
                                    id = R.id.filmIcon;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.filmIcon);
                                    if (appCompatImageView2 != null) {
                                        id = R.id.promoImage;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.promoImage);
                                        if (appCompatImageView3 != null) {
                                            id = R.id.radioDescription;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.radioDescription);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.radioIcon;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.radioIcon);
                                                if (appCompatImageView4 != null) {
                                                    id = R.id.startDescriptionText;
                                                    // The twelfth lookup. If it fails, the remaining
                                                    // three ids are never checked.
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.startDescriptionText);
                                                    if (guideline != null) {
                                                        id = R.id.subAbout;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subAbout);
                                                        if (appCompatTextView4 != null) {
                                                            id = R.id.tvChannelDescription;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvChannelDescription);
                                                            if (appCompatTextView5 != null) {
                                                                id = R.id.tvChannelIcon;
                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tvChannelIcon);
                                                                if (appCompatImageView5 != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The root is cast here, so calling bind on a view
                                                                    // that is not a ConstraintLayout fails with
                                                                    // ClassCastException only after every child was
                                                                    // found.
                                                                    return new DialogCatfishRegistrationBinding((ConstraintLayout) view, materialButton, appCompatImageView, constraintLayout, materialButton2, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatImageView2, appCompatImageView3, appCompatTextView3, appCompatImageView4, guideline, appCompatTextView4, appCompatTextView5, appCompatImageView5);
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
                    }
                }
            }
        }
        // The message uses the last id tried. For example, if the first eleven lookups succeed and
        // startDescriptionText is missing, id was set to R.id.startDescriptionText just before its
        // lookup, and getResourceName turns it into a package:id/startDescriptionText name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogCatfishRegistrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs to cast.
        View inflate = layoutInflater.inflate(R.layout.dialog_catfish_registration, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, because addView is called
            // on it. With false, the caller decides where getRoot ends up.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
