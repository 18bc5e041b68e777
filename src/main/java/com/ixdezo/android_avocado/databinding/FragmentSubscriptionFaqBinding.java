/*
 * Binds the subscription FAQ layout, rooted in a NestedScrollView, to thirteen typed fields.
 * inflate creates the layout and passes its root to bind. bind searches the tree for each child id
 * in the order of the fields and leaves the block at the first miss, reporting that id by resource
 * name. When all are present, it casts the root and builds the holder.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentSubscriptionFaqBinding implements ViewBinding {
    private final NestedScrollView rootView;

    /**
     * Plain View fields carry no widget-specific type check, so any view with the id satisfies
     * them.
     */
    public final View bottomBorder;

    public final ConstraintLayout dialogContainer;

    public final MaterialButton faqBackButton;

    public final ProgressBar faqProgress;

    public final RecyclerView faqRecycler;

    public final AppCompatTextView faqSubtitle;

    public final AppCompatTextView faqTitle;

    public final MaterialButton faqUnSubButton;

    /**
     * A constraint-layout Group helper is looked up and required like any drawn view, so removing
     * it from the layout makes bind throw.
     */
    public final Group faqUnsub;

    public final AppCompatTextView servicePhoneNumber;

    /**
     * A Guideline is likewise required, and bind fails if the layout no longer declares this id.
     */
    public final Guideline titlePadding;

    public final View topBorder;

    public final AppCompatImageView topThumb;

    private FragmentSubscriptionFaqBinding(NestedScrollView rootView, View bottomBorder,
            ConstraintLayout dialogContainer, MaterialButton faqBackButton, ProgressBar faqProgress,
            RecyclerView faqRecycler, AppCompatTextView faqSubtitle, AppCompatTextView faqTitle,
            MaterialButton faqUnSubButton, Group faqUnsub, AppCompatTextView servicePhoneNumber,
            Guideline titlePadding, View topBorder, AppCompatImageView topThumb) {
        this.rootView = rootView;
        this.bottomBorder = bottomBorder;
        this.dialogContainer = dialogContainer;
        this.faqBackButton = faqBackButton;
        this.faqProgress = faqProgress;
        this.faqRecycler = faqRecycler;
        this.faqSubtitle = faqSubtitle;
        this.faqTitle = faqTitle;
        this.faqUnSubButton = faqUnSubButton;
        this.faqUnsub = faqUnsub;
        this.servicePhoneNumber = servicePhoneNumber;
        this.titlePadding = titlePadding;
        this.topBorder = topBorder;
        this.topThumb = topThumb;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by hand so that the returned
        // root is the inflated view. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_subscription_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionFaqBinding bind(View rootView) {
        int id;
        // The label lets any miss jump straight past the constructor to the error code, with id
        // still holding the failing lookup. For example, a layout lacking faqRecycler passes the
        // first four checks, breaks at the fifth and reports faqRecycler.
        missingId: {
            id = R.id.bottomBorder;
            View bottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBorder == null) {
                break missingId;
            }

            id = R.id.dialog_container;
            // The result type is inferred from the variable, so a view of another class under this
            // id makes this line throw ClassCastException rather than break out.
            ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            id = R.id.faqBackButton;
            MaterialButton faqBackButton = ViewBindings.findChildViewById(rootView, id);
            if (faqBackButton == null) {
                break missingId;
            }

            id = R.id.faqProgress;
            ProgressBar faqProgress = ViewBindings.findChildViewById(rootView, id);
            if (faqProgress == null) {
                break missingId;
            }

            id = R.id.faqRecycler;
            RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
            if (faqRecycler == null) {
                break missingId;
            }

            id = R.id.faqSubtitle;
            AppCompatTextView faqSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (faqSubtitle == null) {
                break missingId;
            }

            id = R.id.faqTitle;
            AppCompatTextView faqTitle = ViewBindings.findChildViewById(rootView, id);
            if (faqTitle == null) {
                break missingId;
            }

            id = R.id.faqUnSubButton;
            MaterialButton faqUnSubButton = ViewBindings.findChildViewById(rootView, id);
            if (faqUnSubButton == null) {
                break missingId;
            }

            id = R.id.faqUnsub;
            Group faqUnsub = ViewBindings.findChildViewById(rootView, id);
            if (faqUnsub == null) {
                break missingId;
            }

            id = R.id.servicePhoneNumber;
            AppCompatTextView servicePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (servicePhoneNumber == null) {
                break missingId;
            }

            id = R.id.titlePadding;
            Guideline titlePadding = ViewBindings.findChildViewById(rootView, id);
            if (titlePadding == null) {
                break missingId;
            }

            id = R.id.topBorder;
            View topBorder = ViewBindings.findChildViewById(rootView, id);
            if (topBorder == null) {
                break missingId;
            }

            id = R.id.topThumb;
            AppCompatImageView topThumb = ViewBindings.findChildViewById(rootView, id);
            if (topThumb == null) {
                break missingId;
            }

            // The root cast happens only after all thirteen children are found, so a wrong root
            // type surfaces as ClassCastException, not as a missing-id error.
            return new FragmentSubscriptionFaqBinding((NestedScrollView) rootView, bottomBorder, dialogContainer, faqBackButton, faqProgress, faqRecycler, faqSubtitle, faqTitle, faqUnSubButton, faqUnsub, servicePhoneNumber, titlePadding, topBorder, topThumb);
        }
        // getResourceName yields a package:type/entry string for the message. It throws
        // Resources.NotFoundException itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // bind therefore never returns null: it either returns a full holder or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
