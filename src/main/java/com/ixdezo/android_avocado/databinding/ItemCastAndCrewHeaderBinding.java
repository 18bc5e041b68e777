/*
 * Holds the six child views of a layout whose root is a ConstraintLayout, including a poster
 * CardView with its image and a back-button image. bind looks each one up by resource id in
 * declaration order and hands them to the private constructor. The first lookup that returns null
 * ends the search and becomes a NullPointerException carrying the missing view's resource name. A
 * returned instance therefore has every public field non-null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemCastAndCrewHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actorName;

    @NonNull
    public final CardView assetDetailPosterContainerView;

    @NonNull
    public final AppCompatImageView assetDetailPosterImageView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayout basicInfoLayout;

    @NonNull
    public final AppCompatTextView role;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemCastAndCrewHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actorName, @NonNull CardView assetDetailPosterContainerView,
            @NonNull AppCompatImageView assetDetailPosterImageView, @NonNull AppCompatImageView backButton,
            @NonNull LinearLayout basicInfoLayout, @NonNull AppCompatTextView role) {
        this.rootView = rootView;
        this.actorName = actorName;
        this.assetDetailPosterContainerView = assetDetailPosterContainerView;
        this.assetDetailPosterImageView = assetDetailPosterImageView;
        this.backButton = backButton;
        this.basicInfoLayout = basicInfoLayout;
        this.role = role;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout; the cast throws ClassCastException otherwise, but only
     * after all six children have been found.
     */
    @NonNull
    public static ItemCastAndCrewHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves id pointing
        // at the missing view. For example, it holds R.id.backButton when only the first three
        // lookups succeed.
        missingId: {
            id = R.id.actorName;
            AppCompatTextView actorName = ViewBindings.findChildViewById(rootView, id);
            if (actorName == null) {
                break missingId;
            }

            id = R.id.assetDetailPosterContainerView;
            CardView assetDetailPosterContainerView = ViewBindings.findChildViewById(rootView, id);
            if (assetDetailPosterContainerView == null) {
                break missingId;
            }

            id = R.id.assetDetailPosterImageView;
            AppCompatImageView assetDetailPosterImageView = ViewBindings.findChildViewById(rootView, id);
            if (assetDetailPosterImageView == null) {
                break missingId;
            }

            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.basicInfoLayout;
            LinearLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoLayout == null) {
                break missingId;
            }

            id = R.id.role;
            AppCompatTextView role = ViewBindings.findChildViewById(rootView, id);
            if (role == null) {
                break missingId;
            }

            return new ItemCastAndCrewHeaderBinding((ConstraintLayout) rootView, actorName,
                    assetDetailPosterContainerView, assetDetailPosterImageView, backButton, basicInfoLayout, role);
        }
        // Reached only by a break; the exception message carries the resource name, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
