/*
 * Gives typed access to the views of the dialog_zte_vendor_promo_code layout, whose root is a
 * NestedScrollView. inflate produces the tree and calls bind. bind looks up sixteen required
 * children, a mix of buttons, layouts, text views and image views, and builds an instance only
 * when every one of them exists. Otherwise it throws a NullPointerException naming the first
 * absent id, so any instance returned has all of its public fields set.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class DialogZteVendorPromoCodeBinding implements ViewBinding {
    /**
     * Private root, exposed with its NestedScrollView type through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView backgroundPromoImage;

    @NonNull
    public final MaterialButton cancelDialogButton;

    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    @NonNull
    public final ConstraintLayout descriptionContent;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView filmDescription;

    @NonNull
    public final AppCompatImageView filmIcon;

    @NonNull
    public final AppCompatTextView giftTitle;

    @NonNull
    public final AppCompatTextView monthNumber;

    /**
     * Looked up and required like the rest. A layout without it makes bind fail before radioIcon
     * is even checked.
     */
    @NonNull
    public final AppCompatTextView radioDescription;

    @NonNull
    public final AppCompatImageView radioIcon;

    @NonNull
    public final AppCompatTextView subAbout;

    @NonNull
    public final AppCompatImageView subPromoIcon;

    @NonNull
    public final AppCompatTextView tvChannelDescription;

    @NonNull
    public final AppCompatImageView tvChannelIcon;

    /**
     * Only bind calls this, with values already known to be non-null. Text and image parameters
     * alternate in a fixed order, and bind must pass them in exactly this order for each field to
     * get its own view.
     */
    private DialogZteVendorPromoCodeBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton actionButton,
            @NonNull AppCompatImageView backgroundPromoImage, @NonNull MaterialButton cancelDialogButton,
            @NonNull ConstraintLayout contentConstraintLayout, @NonNull ConstraintLayout descriptionContent,
            @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView filmDescription,
            @NonNull AppCompatImageView filmIcon, @NonNull AppCompatTextView giftTitle,
            @NonNull AppCompatTextView monthNumber, @NonNull AppCompatTextView radioDescription,
            @NonNull AppCompatImageView radioIcon, @NonNull AppCompatTextView subAbout,
            @NonNull AppCompatImageView subPromoIcon, @NonNull AppCompatTextView tvChannelDescription,
            @NonNull AppCompatImageView tvChannelIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backgroundPromoImage = backgroundPromoImage;
        this.cancelDialogButton = cancelDialogButton;
        this.contentConstraintLayout = contentConstraintLayout;
        this.descriptionContent = descriptionContent;
        this.descriptionText = descriptionText;
        this.filmDescription = filmDescription;
        this.filmIcon = filmIcon;
        this.giftTitle = giftTitle;
        this.monthNumber = monthNumber;
        this.radioDescription = radioDescription;
        this.radioIcon = radioIcon;
        this.subAbout = subAbout;
        this.subPromoIcon = subPromoIcon;
        this.tvChannelDescription = tvChannelDescription;
        this.tvChannelIcon = tvChannelIcon;
    }

    /**
     * Overrides the ViewBinding method with the narrower NestedScrollView return type.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent is handed to the inflater only to produce matching layout parameters, since
     * attachment is off. The root is added to parent afterwards, and only when attachToParent is
     * true, in which case parent must not be null.
     */
    @NonNull
    public static DialogZteVendorPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_zte_vendor_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attachment, so a root lacking a required child is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a tree from inflate or from any other inflation of a layout with these ids. It
     * checks the children in the order below and stops at the first one that is absent.
     */
    @NonNull
    public static DialogZteVendorPromoCodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break out of this labeled block means a lookup failed, and id still holds the id of
        // that lookup. The return inside the block runs only after all sixteen checks succeed. For
        // example, if radioIcon and tvChannelIcon are both absent, the message names radioIcon,
        // because it is checked first.
        missingId: {
            id = R.id.actionButton;
            // The lookup covers the root's descendants but not the root itself. A match of the
            // wrong class fails the implicit cast with ClassCastException rather than reaching the
            // missing-view path.
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.backgroundPromoImage;
            AppCompatImageView backgroundPromoImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPromoImage == null) {
                break missingId;
            }

            id = R.id.cancelDialogButton;
            MaterialButton cancelDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialogButton == null) {
                break missingId;
            }

            id = R.id.contentConstraintLayout;
            ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.descriptionContent;
            ConstraintLayout descriptionContent = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContent == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.filmDescription;
            AppCompatTextView filmDescription = ViewBindings.findChildViewById(rootView, id);
            if (filmDescription == null) {
                break missingId;
            }

            id = R.id.filmIcon;
            AppCompatImageView filmIcon = ViewBindings.findChildViewById(rootView, id);
            if (filmIcon == null) {
                break missingId;
            }

            id = R.id.giftTitle;
            AppCompatTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }

            id = R.id.monthNumber;
            AppCompatTextView monthNumber = ViewBindings.findChildViewById(rootView, id);
            if (monthNumber == null) {
                break missingId;
            }

            id = R.id.radioDescription;
            AppCompatTextView radioDescription = ViewBindings.findChildViewById(rootView, id);
            if (radioDescription == null) {
                break missingId;
            }

            id = R.id.radioIcon;
            AppCompatImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
            if (radioIcon == null) {
                break missingId;
            }

            id = R.id.subAbout;
            AppCompatTextView subAbout = ViewBindings.findChildViewById(rootView, id);
            if (subAbout == null) {
                break missingId;
            }

            id = R.id.subPromoIcon;
            AppCompatImageView subPromoIcon = ViewBindings.findChildViewById(rootView, id);
            if (subPromoIcon == null) {
                break missingId;
            }

            id = R.id.tvChannelDescription;
            AppCompatTextView tvChannelDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelDescription == null) {
                break missingId;
            }

            id = R.id.tvChannelIcon;
            AppCompatImageView tvChannelIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelIcon == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a NestedScrollView throws
            // ClassCastException here.
            return new DialogZteVendorPromoCodeBinding((NestedScrollView) rootView, actionButton, backgroundPromoImage,
                    cancelDialogButton, contentConstraintLayout, descriptionContent, descriptionText, filmDescription,
                    filmIcon, giftTitle, monthNumber, radioDescription, radioIcon, subAbout, subPromoIcon,
                    tvChannelDescription, tvChannelIcon);
        }
        // Turns the failing id into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here guarantees that no instance is built with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
