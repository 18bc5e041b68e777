/*
 * Binds the successful-voting layout: inflate builds the view tree from
 * R.layout.fragment_successful_voting and hands its root to bind, which finds eight child views by
 * id and stores them in public final fields. bind checks each lookup in a fixed order and stops at
 * the first missing one, throwing with that view's resource name. Callers reach the views through
 * the fields and the ConstraintLayout root through getRoot.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSuccessfulVotingBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final MaterialButton continueButton;
    public final CircleImageView image;
    public final Guideline leftIndent;
    public final TextView resultDescription;
    public final TextView resultTitle;
    public final Guideline rightIndent;
    public final Toolbar toolbar;
    public final Button voteMoreButton;

    /**
     * Called only from bind, after all eight lookups have returned a non-null view, so no view
     * field of a built binding is null.
     */
    private FragmentSuccessfulVotingBinding(ConstraintLayout rootLayout, MaterialButton continueButton, CircleImageView image, Guideline leftIndent, TextView resultDescription, TextView resultTitle, Guideline rightIndent, Toolbar toolbar, Button voteMoreButton) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.image = image;
        this.leftIndent = leftIndent;
        this.resultDescription = resultDescription;
        this.resultTitle = resultTitle;
        this.rightIndent = rightIndent;
        this.toolbar = toolbar;
        this.voteMoreButton = voteMoreButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the layout's own root rather
     * than parent, while parent still supplies layout parameters. The root is then added by hand
     * only when attachToParent is true, and in that case parent must be non-null.
     */
    public static FragmentSuccessfulVotingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_successful_voting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each nested lookup, id is set to the id about to be sought, so when a lookup returns
     * null the final throw reports that exact view. For example, if toolbar is absent, id holds
     * R.id.toolbar and the message ends with a resource name ending in id/toolbar.
     */
    public static FragmentSuccessfulVotingBinding bind(View rootView) {
        int id = R.id.continueButton;
        MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.continueButton);
        if (continueButton != null) {
            // The image view is looked up under an id constant from the com.onesignal R class
            // rather than the app's own R, so the layout must give the image that id for binding
            // to succeed.
            id = com.onesignal.R.id.image;
            CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(rootView, com.onesignal.R.id.image);
            if (image != null) {
                id = R.id.leftIndent;
                Guideline leftIndent = (Guideline) ViewBindings.findChildViewById(rootView, R.id.leftIndent);
                if (leftIndent != null) {
                    id = R.id.resultDescription;
                    TextView resultDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.resultDescription);
                    if (resultDescription != null) {
                        id = R.id.resultTitle;
                        TextView resultTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.resultTitle);
                        if (resultTitle != null) {
                            id = R.id.rightIndent;
                            Guideline rightIndent = (Guideline) ViewBindings.findChildViewById(rootView, R.id.rightIndent);
                            if (rightIndent != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.voteMoreButton;
                                    Button voteMoreButton = (Button) ViewBindings.findChildViewById(rootView, R.id.voteMoreButton);
                                    if (voteMoreButton != null) {
                                        // The root is cast to ConstraintLayout, so binding a root
                                        // view of any other type fails with ClassCastException.
                                        return new FragmentSuccessfulVotingBinding((ConstraintLayout) rootView, continueButton, image, leftIndent, resultDescription, resultTitle, rightIndent, toolbar,  voteMoreButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
