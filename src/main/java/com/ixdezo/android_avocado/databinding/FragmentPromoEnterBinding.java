/*
 * Creates or wraps the promo-code entry layout and exposes its views as typed fields. These
 * include the text input and its TextInputLayout, a send button view, the app bar, toolbar,
 * progress bar, subtitle and three optional texts. inflate builds the layout from
 * R.layout.fragment_promo_enter and hands the resulting view to bind. bind looks up the required
 * children in order and throws a NullPointerException naming the first one missing. Its three
 * unchecked lookups may leave their fields null. The promoEnterContainer field is the root view
 * itself, not a separate child.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentPromoEnterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * May be null, because bind stores whatever its lookup returns without a check; callers must
     * test it before use.
     */
    public final AppCompatTextView orderResultErrorBtnSubLine;

    public final ProgressBar progressBar;

    public final AppBarLayout promoAppBar;

    /**
     * Refers to the same object as rootView, since bind passes the cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout promoEnterContainer;

    public final TextInputEditText promoEnterEditText;

    public final TextInputLayout promoEnterInputContainer;

    public final View promoEnterSendButton;

    /**
     * May be null for the same reason as orderResultErrorBtnSubLine: its lookup result is stored
     * unchecked.
     */
    public final AppCompatTextView promoServicePhone;

    public final AppCompatTextView promoSubtitle;

    public final Toolbar promoToolbar;

    /**
     * May be null; filled from R.id.textView3, whose lookup result is stored without a check.
     */
    public final TextView titleText;

    private FragmentPromoEnterBinding(ConstraintLayout rootView,
                                      AppCompatTextView orderResultErrorBtnSubLine,
                                      ProgressBar progressBar, AppBarLayout promoAppBar,
                                      ConstraintLayout promoEnterContainer,
                                      TextInputEditText promoEnterEditText,
                                      TextInputLayout promoEnterInputContainer,
                                      View promoEnterSendButton,
                                      AppCompatTextView promoServicePhone,
                                      AppCompatTextView promoSubtitle, Toolbar promoToolbar,
                                      TextView titleText) {
        this.rootView = rootView;
        this.orderResultErrorBtnSubLine = orderResultErrorBtnSubLine;
        this.progressBar = progressBar;
        this.promoAppBar = promoAppBar;
        this.promoEnterContainer = promoEnterContainer;
        this.promoEnterEditText = promoEnterEditText;
        this.promoEnterInputContainer = promoEnterInputContainer;
        this.promoEnterSendButton = promoEnterSendButton;
        this.promoServicePhone = promoServicePhone;
        this.promoSubtitle = promoSubtitle;
        this.promoToolbar = promoToolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPromoEnterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply the root's
        // layout parameters without adding the view. Attachment happens only through addView
        // below, so when attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_promo_enter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPromoEnterBinding bind(@NonNull View rootView) {
        // id is assigned only before required lookups; the optional lookups pass their ids
        // directly, so they never change which id the exception reports.
        int id;
        missingId:
        {
            // Optional in some layout variants, so not required
            AppCompatTextView orderResultErrorBtnSubLine = ViewBindings.findChildViewById(rootView, R.id.orderResultErrorBtnSubLine);
            id = R.id.progressBarView;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.promoAppbar;
                AppBarLayout promoAppbar = ViewBindings.findChildViewById(rootView, id);
                if (promoAppbar != null) {
                    // The root is cast here, before the remaining required lookups, so a root that
                    // is not a ConstraintLayout throws ClassCastException even when a later
                    // required view is also missing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.promoEnterEditText;
                    TextInputEditText promoEnterEditText = ViewBindings.findChildViewById(rootView, id);
                    if (promoEnterEditText != null) {
                        id = R.id.promoEnterInputContainer;
                        TextInputLayout promoEnterInputContainer = ViewBindings.findChildViewById(rootView, id);
                        if (promoEnterInputContainer != null) {
                            id = R.id.promoEnterSendButton;
                            View promoEnterSendButton = ViewBindings.findChildViewById(rootView, id);
                            if (promoEnterSendButton != null) {
                                // No null check follows, so a layout without
                                // R.id.promoServicePhone still binds and leaves this field null.
                                AppCompatTextView promoServicePhone = ViewBindings.findChildViewById(rootView, R.id.promoServicePhone);
                                id = R.id.promoSubtitle;
                                AppCompatTextView promoSubtitle = ViewBindings.findChildViewById(rootView, id);
                                if (promoSubtitle != null) {
                                    id = R.id.promoToolbar;
                                    Toolbar promoToolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (promoToolbar != null) {
                                        TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
                                        return new FragmentPromoEnterBinding((ConstraintLayout) rootView,
                                            orderResultErrorBtnSubLine, progressBar, promoAppbar,
                                            constraintLayout, promoEnterEditText, promoEnterInputContainer,
                                            promoEnterSendButton, promoServicePhone, promoSubtitle,
                                            promoToolbar, textView3);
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
