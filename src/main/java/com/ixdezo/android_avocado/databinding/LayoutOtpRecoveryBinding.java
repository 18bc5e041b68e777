/*
 * Binds the OTP recovery screen: an action button and a FrameLayout container under a
 * ConstraintLayout root, plus two included sections whose own bindings are kept as fields. bind
 * checks each id in order and records the current one in missingId, so a null lookup throws with
 * that id's name. The toolbar and restore sections are found as plain views and passed to
 * ToolbarSimplyTitledBinding.bind and LayoutAuthRedesignEndPhoneBinding.bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class LayoutOtpRecoveryBinding implements ViewBinding {
    public final ActionButton actionButton;
    public final FrameLayout authContainer;
    public final LayoutAuthRedesignEndPhoneBinding restoreOtpLayout;
    private final ConstraintLayout rootView;
    public final ToolbarSimplyTitledBinding toolbar;

    /**
     * The nested bindings come last in the argument list, toolbar before restoreOtpLayout, which
     * the call in bind must match.
     */
    private LayoutOtpRecoveryBinding(ConstraintLayout rootView, ActionButton actionButton, FrameLayout authContainer, ToolbarSimplyTitledBinding toolbar, LayoutAuthRedesignEndPhoneBinding restoreOtpLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.authContainer = authContainer;
        this.toolbar = toolbar;
        this.restoreOtpLayout = restoreOtpLayout;
    }

    public static LayoutOtpRecoveryBinding bind(View view) {
        int missingId = R.id.authActionButton;
        ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, R.id.authActionButton);
        if (actionButton != null) {
            missingId = R.id.authContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.authContainer);
            if (frameLayout != null) {
                missingId = R.id.authToolbar;
                // The toolbar is fetched as a plain View because only its subtree is handed on; it
                // is bound right away, so whatever the nested bind does on a malformed toolbar
                // happens before restoreOtpLayout is looked up.
                View toolbarView = ViewBindings.findChildViewById(view, R.id.authToolbar);
                if (toolbarView != null) {
                    ToolbarSimplyTitledBinding toolbar = ToolbarSimplyTitledBinding.bind(toolbarView);
                    missingId = R.id.restoreOtpLayout;
                    View restoreOtpView = ViewBindings.findChildViewById(view, R.id.restoreOtpLayout);
                    if (restoreOtpView != null) {
                        // The restore section is bound inside the constructor call, after every
                        // other check has passed, and the root is cast to ConstraintLayout here.
                        return new LayoutOtpRecoveryBinding((ConstraintLayout) view, actionButton, frameLayout, toolbar, LayoutAuthRedesignEndPhoneBinding.bind(restoreOtpView));
                    }
                }
            }
        }
        // Reached when any of the four ids is absent; the message names the last id stored in
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
