/*
 * Gives typed access to the views of the dialog_xiaomi_vendor_promo_code layout, rooted in a
 * NestedScrollView. inflate creates the tree and passes it to bind. bind finds fifteen required
 * children by id, including a BaselineLayout, and hands them to the private constructor only if
 * all are present. The first absent child ends binding with a NullPointerException that carries
 * that child's resource name. Callers then read the views through the final public fields and
 * getRoot.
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
import com.google.android.material.internal.BaselineLayout;
import com.kyivstar.tv.mobile.R;

public final class DialogXiaomiVendorPromoCodeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete NestedScrollView type.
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

    /**
     * A BaselineLayout from Material's internal package. It is required like every other child
     * here, so bind fails if the layout lacks it.
     */
    @NonNull
    public final BaselineLayout numberBaseLine;

    @NonNull
    public final AppCompatTextView subAbout;

    @NonNull
    public final AppCompatImageView subPromoIcon;

    @NonNull
    public final AppCompatTextView tvChannelCount;

    @NonNull
    public final AppCompatTextView tvChannelDescription;

    /**
     * Reached only from bind, after each argument has passed its null check. Many parameters share
     * AppCompatTextView, so the order of arguments in bind must follow this list exactly, because
     * a mix-up would compile and silently bind the wrong views.
     */
    private DialogXiaomiVendorPromoCodeBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton actionButton, @NonNull AppCompatImageView backgroundPromoImage,
            @NonNull MaterialButton cancelDialogButton, @NonNull ConstraintLayout contentConstraintLayout,
            @NonNull ConstraintLayout descriptionContent, @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView filmCountText, @NonNull AppCompatTextView filmDescription,
            @NonNull AppCompatTextView giftTitle, @NonNull AppCompatTextView monthNumber,
            @NonNull BaselineLayout numberBaseLine, @NonNull AppCompatTextView subAbout,
            @NonNull AppCompatImageView subPromoIcon, @NonNull AppCompatTextView tvChannelCount,
            @NonNull AppCompatTextView tvChannelDescription) {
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
        this.numberBaseLine = numberBaseLine;
        this.subAbout = subAbout;
        this.subPromoIcon = subPromoIcon;
        this.tvChannelCount = tvChannelCount;
        this.tvChannelDescription = tvChannelDescription;
    }

    /**
     * Returns the scroll view root with its own type, so no cast is needed to use it as a
     * NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passing parent while attachment is off lets the inflater build layout parameters for that
     * parent without adding the root. When attachToParent is true the root is added afterwards,
     * which requires a non-null parent.
     */
    @NonNull
    public static DialogXiaomiVendorPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_xiaomi_vendor_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attachment is done first, so if bind then throws, the incomplete layout is already
        // inside parent.
        return bind(root);
    }

    /**
     * Works on any tree containing these ids, such as one inflated elsewhere, and checks the
     * children in the order listed below.
     */
    @NonNull
    public static DialogXiaomiVendorPromoCodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each check that finds nothing leaves this labeled block with id set to the missing view,
        // skipping the return. The statements after the block therefore run only on failure. For
        // example, if monthNumber and numberBaseLine are both absent, the error reports
        // monthNumber, the earlier of the two.
        missingId: {
            id = R.id.actionButton;
            // Searches beneath the root only. The returned view is cast to the declared type, so
            // an id attached to a view of another class gives ClassCastException instead of the
            // missing-view message.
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

            id = R.id.numberBaseLine;
            BaselineLayout numberBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (numberBaseLine == null) {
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

            // All fifteen children were found; the root itself is cast unchecked, so a root of
            // another class fails here with ClassCastException.
            return new DialogXiaomiVendorPromoCodeBinding((NestedScrollView) rootView, actionButton,
                    backgroundPromoImage, cancelDialogButton, contentConstraintLayout, descriptionContent,
                    descriptionText, filmCountText, filmDescription, giftTitle, monthNumber, numberBaseLine, subAbout,
                    subPromoIcon, tvChannelCount, tvChannelDescription);
        }
        // Converts the id of the first absent view into its full resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps every constructed instance complete, so field reads never meet a null
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
