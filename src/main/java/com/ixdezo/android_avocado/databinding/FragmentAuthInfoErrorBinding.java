/*
 * Binds an inflated auth error layout to typed fields. bind looks up nine required views in a
 * fixed order, wraps the toolbar include in its own binding and casts the root. If a lookup comes
 * back null, it throws a NullPointerException that names the missing id. inflate creates the view,
 * optionally adds it to a parent and hands it to bind. The constructor only stores references, and
 * getRoot returns the root.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentAuthInfoErrorBinding implements ViewBinding {
    /**
     * Bound from R.id.btnLoginByContract, the first required lookup in bind.
     */
    public final Button loginByContractButton;
    private final ConstraintLayout rootView;
    public final ToolbarSimplyTitledBinding toolbar;

    /**
     * Copies arguments without checks. The two Guideline parameters share a type, so bind must
     * pass the end guideline before the start guideline, and swapping them would still compile.
     */
    private FragmentAuthInfoErrorBinding(ConstraintLayout constraintLayout, Button button, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Guideline guideline, Guideline guideline2, ProgressBar progressBar2, AppCompatTextView appCompatTextView4, ToolbarSimplyTitledBinding toolbarSimplyTitledBinding) {
        this.rootView = constraintLayout;
        this.loginByContractButton = button;
        this.continueByPhone = appCompatTextView;
        this.description = appCompatTextView2;
        this.errorLoginServicePhone = appCompatTextView3;
        // Receives the view found under R.id.guidelineEnd, while startGuideline receives
        // R.id.guidelineStart.
        this.endGuideline = guideline;
        this.startGuideline = guideline2;
        this.progressBar = progressBar2;
        this.title = appCompatTextView4;
        this.toolbar = toolbarSimplyTitledBinding;
    }

    /**
     * id is set before each required lookup, so the final throw reports the first null result.
     * Example: if the progress bar is absent, id holds R.id.progressBar when control reaches the
     * throw.
     */
    public static FragmentAuthInfoErrorBinding bind(View view) {
        int id = R.id.btnLoginByContract;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnLoginByContract);
        if (button != null) {
            id = R.id.continueByPhone;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.continueByPhone);
            if (appCompatTextView != null) {
                id = R.id.description;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.description);
                if (appCompatTextView2 != null) {
                    id = R.id.errorLoginServicePhone;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.errorLoginServicePhone);
                    if (appCompatTextView3 != null) {
                        id = R.id.guidelineEnd;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                        if (guideline != null) {
                            id = R.id.guidelineStart;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineStart);
                            if (guideline2 != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar2 != null) {
                                    // This id is read from com.onesignal.R rather than the app's R
                                    // class like the others, so the lookup only works if that
                                    // constant equals the id the layout gives the title view.
                                    id = com.onesignal.R.id.title;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.onesignal.R.id.title);
                                    if (appCompatTextView4 != null) {
                                        id = R.id.toolbar;
                                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            // The root cast runs only after all lookups succeed; a
                                            // root that is not a ConstraintLayout throws
                                            // ClassCastException here.
                                            return new FragmentAuthInfoErrorBinding((ConstraintLayout) view, button, appCompatTextView, appCompatTextView2, appCompatTextView3, guideline, guideline2, progressBar2, appCompatTextView4, ToolbarSimplyTitledBinding.bind(toolbarView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and adds the view to viewGroup only when attachToParent is true, in which
     * case viewGroup must be non-null; bind runs after the add.
     */
    public static FragmentAuthInfoErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_auth_info_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after the methods, but like the fields above they are final and set once in the
     * constructor; this one is bound from R.id.continueByPhone.
     */
    public final AppCompatTextView continueByPhone;
    public final AppCompatTextView description;
    public final AppCompatTextView errorLoginServicePhone;
    /**
     * Bound from R.id.guidelineEnd; startGuideline below comes from R.id.guidelineStart.
     */
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final ProgressBar progressBar;
    /**
     * Bound from com.onesignal.R.id.title and cast to AppCompatTextView.
     */
    public final AppCompatTextView title;
}
