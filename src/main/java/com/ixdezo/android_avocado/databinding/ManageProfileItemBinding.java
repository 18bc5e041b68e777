/*
 * Binds one manage-profile row: a ConstraintLayout holding an arrow image, a circular avatar view,
 * and user-type and username texts. inflate builds the row from manage_profile_item. bind then
 * looks up the four children in declaration order and builds the binding only when all of them are
 * present.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ManageProfileItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView arrowImage;
    /**
     * CircleImageView comes from the de.hdodenhof library. The layout's userAvatarView must be
     * that class or a subclass, or the cast in bind fails.
     */
    public final CircleImageView userAvatarView;
    public final AppCompatTextView userTypeView;
    public final AppCompatTextView usernameView;

    private ManageProfileItemBinding(ConstraintLayout rootView, ImageView imageView, CircleImageView circleImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = rootView;
        this.arrowImage = imageView;
        this.userAvatarView = circleImageView;
        this.userTypeView = appCompatTextView;
        this.usernameView = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks run in the order arrowImage, userAvatarView, userTypeView, usernameView. If
     * userTypeView is missing, for example, id stays R.id.userTypeView and the thrown message
     * names it.
     */
    public static ManageProfileItemBinding bind(View rootView) {
        int id = R.id.arrowImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.userAvatarView;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (circleImageView != null) {
                id = R.id.userTypeView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView != null) {
                    id = R.id.usernameView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView2 != null) {
                        return new ManageProfileItemBinding((ConstraintLayout) rootView, imageView, circleImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ManageProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent can provide layout parameters. The view is added only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.manage_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
