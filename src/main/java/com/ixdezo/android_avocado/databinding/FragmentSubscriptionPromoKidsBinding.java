/*
 * Binds the kids variant of the subscription promo layout, rooted in a NestedScrollView, to six
 * child fields. Callers inflate the layout and pass its root to bind. bind checks the children in
 * field order and either builds the holder or throws, naming the first id it could not find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.helpers.ProgressButtonView;

public final class FragmentSubscriptionPromoKidsBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final AppCompatTextView subAbout;

    /**
     * Same id name as in the other promo binding, but typed as a RelativeLayout, so this layout
     * must use a RelativeLayout or a subclass under that id.
     */
    public final RelativeLayout subPromoBackButton;

    public final AppCompatTextView subPromoDesc;

    /**
     * Likewise a ConstraintLayout rather than an image view under the subPromoIcon id.
     */
    public final ConstraintLayout subPromoIcon;

    public final ProgressButtonView subPromoOrderButton;

    public final AppCompatTextView subPromoSubtitle;

    private FragmentSubscriptionPromoKidsBinding(NestedScrollView rootView,
            AppCompatTextView subAbout, RelativeLayout subPromoBackButton,
            AppCompatTextView subPromoDesc, ConstraintLayout subPromoIcon,
            ProgressButtonView subPromoOrderButton, AppCompatTextView subPromoSubtitle) {
        this.rootView = rootView;
        this.subAbout = subAbout;
        this.subPromoBackButton = subPromoBackButton;
        this.subPromoDesc = subPromoDesc;
        this.subPromoIcon = subPromoIcon;
        this.subPromoOrderButton = subPromoOrderButton;
        this.subPromoSubtitle = subPromoSubtitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionPromoKidsBinding bind(View rootView) {
        int id;
        // A break from this block skips the constructor and falls through to the error code, with
        // id on the failing lookup. If subPromoDesc and subPromoSubtitle are both absent, only
        // subPromoDesc is reported because it is checked first.
        missingId: {
            id = R.id.subAbout;
            AppCompatTextView subAbout = ViewBindings.findChildViewById(rootView, id);
            if (subAbout == null) {
                break missingId;
            }

            id = R.id.subPromoBackButton;
            RelativeLayout subPromoBackButton = ViewBindings.findChildViewById(rootView, id);
            if (subPromoBackButton == null) {
                break missingId;
            }

            id = R.id.subPromoDesc;
            AppCompatTextView subPromoDesc = ViewBindings.findChildViewById(rootView, id);
            if (subPromoDesc == null) {
                break missingId;
            }

            id = R.id.subPromoIcon;
            ConstraintLayout subPromoIcon = ViewBindings.findChildViewById(rootView, id);
            if (subPromoIcon == null) {
                break missingId;
            }

            id = R.id.subPromoOrderButton;
            ProgressButtonView subPromoOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (subPromoOrderButton == null) {
                break missingId;
            }

            id = R.id.subPromoSubtitle;
            AppCompatTextView subPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (subPromoSubtitle == null) {
                break missingId;
            }

            // Only reached with all six children present; the root must then be a NestedScrollView
            // or the cast throws.
            return new FragmentSubscriptionPromoKidsBinding((NestedScrollView) rootView, subAbout, subPromoBackButton, subPromoDesc, subPromoIcon, subPromoOrderButton, subPromoSubtitle);
        }
        // Resolved to a resource name so the message shows the id's entry name rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
