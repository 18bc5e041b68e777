/*
 * Binds the empty-watchlist layout: its ConstraintLayout root, a title text and a placeholder
 * image. Only bind is offered, so callers pass a root that is already inflated. bind fails with
 * NullPointerException naming whichever of emptyTitle or placeholder it cannot find first.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutWatchlistEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind supplies the cast root for both.
     */
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView emptyTitle;
    public final ImageView placeholderImage;

    private LayoutWatchlistEmptyBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = rootView;
        this.emptyTitle = appCompatTextView;
        this.containerLayout = constraintLayout;
        this.placeholderImage = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutWatchlistEmptyBinding bind(View rootView) {
        int id = R.id.emptyTitle;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatTextView != null) {
            // The root is cast between the two lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException before the placeholder is looked up, even if the
            // placeholder is missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.placeholder;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                return new LayoutWatchlistEmptyBinding(constraintLayout, appCompatTextView, constraintLayout, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
