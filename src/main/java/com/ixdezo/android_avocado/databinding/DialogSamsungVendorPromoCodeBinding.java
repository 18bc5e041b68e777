/*
 * Gives typed access to the views of the dialog_samsung_vendor_promo_code layout, whose root is a
 * NestedScrollView. inflate builds the view tree from that layout and hands it to bind, which
 * looks up fourteen required children by id. Only when every lookup succeeds does bind pass them,
 * with the root, to the private constructor, so each public field of a finished instance refers to
 * a real view. If any child is absent, binding stops with a NullPointerException that names that
 * child's resource.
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

public final class DialogSamsungVendorPromoCodeBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which keeps its NestedScrollView type.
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
    public final AppCompatTextView filmCountText;

    @NonNull
    public final AppCompatTextView filmDescription;

    @NonNull
    public final AppCompatTextView giftTitle;

    @NonNull
    public final AppCompatTextView monthNumber;

    @NonNull
    public final AppCompatTextView subAbout;

    @NonNull
    public final AppCompatImageView subPromoIcon;

    @NonNull
    public final AppCompatTextView tvChannelCount;

    @NonNull
    public final AppCompatTextView tvChannelDescription;

    /**
     * Private, so bind is the only caller and every value arrives already checked for null.
     * Several parameters share a type, so the argument order in bind must match this list;
     * swapping two of them would still compile.
     */
    private DialogSamsungVendorPromoCodeBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton actionButton, @NonNull AppCompatImageView backgroundPromoImage,
            @NonNull MaterialButton cancelDialogButton, @NonNull ConstraintLayout contentConstraintLayout,
            @NonNull ConstraintLayout descriptionContent, @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView filmCountText, @NonNull AppCompatTextView filmDescription,
            @NonNull AppCompatTextView giftTitle, @NonNull AppCompatTextView monthNumber,
            @NonNull AppCompatTextView subAbout, @NonNull AppCompatImageView subPromoIcon,
            @NonNull AppCompatTextView tvChannelCount, @NonNull AppCompatTextView tvChannelDescription) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backgroundPromoImage = backgroundPromoImage;
        this.cancelDialogButton = cancelDialogButton;
        this.contentConstraintLayout = contentConstraintLayout;
        this.descriptionContent = descriptionContent;
        this.descriptionText = descriptionText;
        this.filmCountText = filmCountText;
        this.filmDescription = filmDescription;
        this.giftTitle = giftTitle;
        this.monthNumber = monthNumber;
        this.subAbout = subAbout;
        this.subPromoIcon = subPromoIcon;
        this.tvChannelCount = tvChannelCount;
        this.tvChannelDescription = tvChannelDescription;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling
     * methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with parent given but attachment off, so the root gets layout parameters generated
     * by parent without being added to it. Adding happens afterwards only when attachToParent is
     * true, and then parent must not be null because addView is called on it.
     */
    @NonNull
    public static DialogSamsungVendorPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_samsung_vendor_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so a layout that lacks a required child is already in
        // the parent when bind throws.
        return bind(root);
    }

    /**
     * Accepts any view tree that has these ids, not only one made by inflate. Children are checked
     * in the fixed order below, and the first absent id ends the checks.
     */
    @NonNull
    public static DialogSamsungVendorPromoCodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A failed check breaks out of this labeled block with id still naming the absent view.
        // The return inside the block is reached only when all fourteen checks pass, so the code
        // after the block runs only on failure. For example, if neither giftTitle nor subAbout
        // exists, the error names giftTitle, because it is checked first.
        missingId: {
            id = R.id.actionButton;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. Its result is cast to the declared type, so a view with this id but another
            // class raises ClassCastException rather than the missing-view error.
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

            id = R.id.filmCountText;
            AppCompatTextView filmCountText = ViewBindings.findChildViewById(rootView, id);
            if (filmCountText == null) {
                break missingId;
            }

            id = R.id.filmDescription;
            AppCompatTextView filmDescription = ViewBindings.findChildViewById(rootView, id);
            if (filmDescription == null) {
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

            id = R.id.tvChannelCount;
            AppCompatTextView tvChannelCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelCount == null) {
                break missingId;
            }

            id = R.id.tvChannelDescription;
            AppCompatTextView tvChannelDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelDescription == null) {
                break missingId;
            }

            // The root is cast without a check, so a view that is not a NestedScrollView throws
            // ClassCastException here, even after all children were found.
            return new DialogSamsungVendorPromoCodeBinding((NestedScrollView) rootView, actionButton,
                    backgroundPromoImage, cancelDialogButton, contentConstraintLayout, descriptionContent,
                    descriptionText, filmCountText, filmDescription, giftTitle, monthNumber, subAbout, subPromoIcon,
                    tvChannelCount, tvChannelDescription);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message says which view is absent instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no instance is built with a missing view; the failure shows at bind
        // time rather than on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
