/*
 * Binds the views of a layout rooted in a NestedScrollView to public final fields. The layout
 * holds two buttons, a background image and an icon, two nested ConstraintLayouts, and six text
 * views. inflate inflates it detached, optionally attaches it, then calls bind. bind looks up
 * twelve required children in order and creates the holder through the private constructor only
 * once all are present. Because the root is a scroll view, getRoot returns the scrolling container
 * rather than the content layouts found below it.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class DialogOppoVendorPromoCodeBinding implements ViewBinding {

    public final MaterialButton actionButton;

    public final AppCompatImageView backgroundPromoImage;

    public final MaterialButton cancelDialogButton;

    public final ConstraintLayout contentConstraintLayout;

    /**
     * A ConstraintLayout container in this layout, whereas the registration dialog binding reads
     * the same id as an AppCompatTextView. Code shared between the two cannot treat
     * descriptionContent alike.
     */
    public final ConstraintLayout descriptionContent;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView filmCountText;

    public final AppCompatTextView filmDescription;

    public final AppCompatTextView giftTitle;

    public final AppCompatTextView monthNumber;

    /**
     * The only NestedScrollView here. Both looked-up ConstraintLayouts are found below it and are
     * never the root itself.
     */
    private final NestedScrollView rootView;

    public final AppCompatTextView subAbout;

    public final AppCompatImageView subPromoIcon;

    /**
     * Thirteen positional arguments, six of them AppCompatTextView. Their order must match the
     * assignments below, since swapping same-typed arguments compiles but wires fields to the
     * wrong views.
     */
    private DialogOppoVendorPromoCodeBinding(NestedScrollView nestedScrollView, MaterialButton materialButton, AppCompatImageView appCompatImageView, MaterialButton materialButton2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatImageView appCompatImageView2) {
        this.rootView = nestedScrollView;
        this.actionButton = materialButton;
        this.backgroundPromoImage = appCompatImageView;
        this.cancelDialogButton = materialButton2;
        this.contentConstraintLayout = constraintLayout;
        this.descriptionContent = constraintLayout2;
        this.descriptionText = appCompatTextView;
        this.filmCountText = appCompatTextView2;
        this.filmDescription = appCompatTextView3;
        this.giftTitle = appCompatTextView4;
        this.monthNumber = appCompatTextView5;
        this.subAbout = appCompatTextView6;
        this.subPromoIcon = appCompatImageView2;
    }

    public static DialogOppoVendorPromoCodeBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.actionButton;
        // Each result is cast to the type the layout declares. A mismatched view class throws
        // ClassCastException rather than reaching the missing-view exception.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (materialButton != null) {
            id = R.id.backgroundPromoImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backgroundPromoImage);
            if (appCompatImageView != null) {
                id = R.id.cancelDialogButton;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancelDialogButton);
                if (materialButton2 != null) {
                    id = R.id.contentConstraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentConstraintLayout);
                    if (constraintLayout != null) {
                        id = R.id.descriptionContent;
                        // Cast to ConstraintLayout, so a layout that declares this id as a text
                        // view would fail here with ClassCastException.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.descriptionContent);
                        if (constraintLayout2 != null) {
                            id = R.id.descriptionText;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                            if (appCompatTextView != null) {
                                id = R.id.filmCountText;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.filmCountText);
                                if (appCompatTextView2 != null) {
                                    id = R.id.filmDescription;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.filmDescription);
                                    if (appCompatTextView3 != null) {
                                        id = R.id.giftTitle;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftTitle);
                                        if (appCompatTextView4 != null) {
                                            id = R.id.monthNumber;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.monthNumber);
                                            if (appCompatTextView5 != null) {
                                                id = R.id.subAbout;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subAbout);
                                                if (appCompatTextView6 != null) {
                                                    id = R.id.subPromoIcon;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.subPromoIcon);
                                                    if (appCompatImageView2 != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root is cast to NestedScrollView here, so a root
                                                        // of another type fails only after every child was
                                                        // found.
                                                        return new DialogOppoVendorPromoCodeBinding((NestedScrollView) view, materialButton, appCompatImageView, materialButton2, constraintLayout, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatImageView2);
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
        // If giftTitle is the first missing view, id was set to R.id.giftTitle, so the message
        // names it, and monthNumber, subAbout and subPromoIcon are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogOppoVendorPromoCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the inflated NestedScrollView itself instead of the parent,
        // which bind needs for its cast.
        View inflate = layoutInflater.inflate(R.layout.dialog_oppo_vendor_promo_code, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, since addView is
            // called on it.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
