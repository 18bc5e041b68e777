/*
 * Binds the catfish variant of the plus promo layout, a NestedScrollView with a close view, a
 * connect button, a title, a subtitle, and optional images and info block. bind checks the close
 * view, connect button, subtitle and title in that order and throws on the first one missing. The
 * other three lookups may yield null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentSuperPowerPlusPromoCatfishBinding implements ViewBinding {
    /**
     * Typed as a plain View, so any view with R.id.close passes the lookup.
     */
    public final View closeView;
    public final MaterialButton connectButton;
    public final ImageView image;
    public final LinearLayout infoLayout;
    private final NestedScrollView rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView superPowerImage;
    public final AppCompatTextView titleText;

    private FragmentSuperPowerPlusPromoCatfishBinding(NestedScrollView rootView, View closeView, MaterialButton connectButton, ImageView image, LinearLayout infoLayout, AppCompatTextView subtitleText, AppCompatImageView superPowerImage, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.connectButton = connectButton;
        this.image = image;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.superPowerImage = superPowerImage;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * id is set before each of the four required lookups, so the exception names the first absent
     * one. For example, a tree with no R.id.subtitleText fails there even if the title is also
     * missing.
     */
    public static FragmentSuperPowerPlusPromoCatfishBinding bind(View rootView) {
        int id = R.id.close;
        View closeView = ViewBindings.findChildViewById(rootView, R.id.close);
        if (closeView != null) {
            id = R.id.connectButton;
            MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.connectButton);
            if (connectButton != null) {
                // The image and info layout are optional, so id is not updated for them. The info
                // layout's id comes from the com.onesignal R class.
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.onesignal.R.id.info);
                id = R.id.subtitleText;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                if (subtitleText != null) {
                    // superPowerImage is optional too and may be stored as null.
                    AppCompatImageView superPowerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.superPowerImage);
                    id = R.id.titleText;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                    if (titleText != null) {
                        // Casts the root to NestedScrollView; any other root type throws
                        // ClassCastException.
                        return new FragmentSuperPowerPlusPromoCatfishBinding((NestedScrollView) rootView, closeView, connectButton, image, infoLayout, subtitleText, superPowerImage, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
