/*
 * Binds the fragment_about_subscription layout, whose LinearLayout root holds a progress bar, a
 * text view and a toolbar. bind checks the three children in that order and throws a
 * NullPointerException naming the first one missing. inflate inflates the layout and routes it
 * through bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentAboutSubscriptionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final AppCompatTextView text;
    public final Toolbar toolbar;

    private FragmentAboutSubscriptionBinding(LinearLayout linearLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.progressBar = progressBar;
        this.text = appCompatTextView;
        this.toolbar = toolbar;
    }

    public static FragmentAboutSubscriptionBinding bind(View view) {
        // The progress bar is found under R.id.progress but stored in the progressBar field.
        int i = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
        if (progressBar != null) {
            // This ID comes from the com.onesignal R class rather than the app's own R, so the
            // layout must use that same ID for the lookup to succeed.
            i = com.onesignal.R.id.text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.onesignal.R.id.text);
            if (appCompatTextView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root is cast only here, after all three lookups succeed, so a missing
                    // child is reported before a wrong root type would be.
                    return new FragmentAboutSubscriptionBinding((LinearLayout) view, progressBar, appCompatTextView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAboutSubscriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Same inflate-then-bind path as the other bindings: the view is inflated unattached and
        // added to viewGroup only when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_about_subscription, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
