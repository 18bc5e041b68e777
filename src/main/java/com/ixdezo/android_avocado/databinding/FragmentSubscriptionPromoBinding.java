/*
 * Binds the subscription promo layout, rooted in a ConstraintLayout, to eight typed child fields.
 * There is no inflate here, so callers inflate the layout themselves and pass its root to bind.
 * bind finds the children in field order and throws on the first one absent; otherwise it builds
 * the holder through the private constructor.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.helpers.ProgressButtonView;

public final class FragmentSubscriptionPromoBinding implements ViewBinding {
    /**
     * Returned by getRoot and set only by the constructor, from the root that bind received.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView subAbout;

    public final AppCompatTextView subAlertPrivacyPolicy;

    public final AppCompatImageView subPromoBackButton;

    public final AppCompatTextView subPromoDesc;

    public final AppCompatImageView subPromoIcon;

    /**
     * Declared as ProgressButtonView, so the view under subPromoOrderButton must be that class or
     * a subclass, or the lookup's cast fails.
     */
    public final ProgressButtonView subPromoOrderButton;

    public final AppCompatTextView subPromoSubtitle;

    public final AppCompatTextView subPromoTitle;

    private FragmentSubscriptionPromoBinding(ConstraintLayout rootView, AppCompatTextView subAbout,
            AppCompatTextView subAlertPrivacyPolicy, AppCompatImageView subPromoBackButton,
            AppCompatTextView subPromoDesc, AppCompatImageView subPromoIcon,
            ProgressButtonView subPromoOrderButton, AppCompatTextView subPromoSubtitle,
            AppCompatTextView subPromoTitle) {
        this.rootView = rootView;
        this.subAbout = subAbout;
        this.subAlertPrivacyPolicy = subAlertPrivacyPolicy;
        this.subPromoBackButton = subPromoBackButton;
        this.subPromoDesc = subPromoDesc;
        this.subPromoIcon = subPromoIcon;
        this.subPromoOrderButton = subPromoOrderButton;
        this.subPromoSubtitle = subPromoSubtitle;
        this.subPromoTitle = subPromoTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must already be inflated. Only its children are searched, so a root that is not a
     * ViewGroup has none: the first lookup fails and subAbout is reported.
     */
    public static FragmentSubscriptionPromoBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id is recorded before its lookup so the error path below can name it. subAbout
            // is checked first, so it is the one reported when several views are absent.
            id = R.id.subAbout;
            AppCompatTextView subAbout = ViewBindings.findChildViewById(rootView, id);
            if (subAbout == null) {
                break missingId;
            }

            id = R.id.subAlertPrivacyPolicy;
            AppCompatTextView subAlertPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (subAlertPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.subPromoBackButton;
            AppCompatImageView subPromoBackButton = ViewBindings.findChildViewById(rootView, id);
            if (subPromoBackButton == null) {
                break missingId;
            }

            id = R.id.subPromoDesc;
            AppCompatTextView subPromoDesc = ViewBindings.findChildViewById(rootView, id);
            if (subPromoDesc == null) {
                break missingId;
            }

            id = R.id.subPromoIcon;
            AppCompatImageView subPromoIcon = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.subPromoTitle;
            AppCompatTextView subPromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (subPromoTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast then requires the root to be a
            // ConstraintLayout.
            return new FragmentSubscriptionPromoBinding((ConstraintLayout) rootView, subAbout, subAlertPrivacyPolicy, subPromoBackButton, subPromoDesc, subPromoIcon, subPromoOrderButton, subPromoSubtitle, subPromoTitle);
        }
        // Turns the last recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
