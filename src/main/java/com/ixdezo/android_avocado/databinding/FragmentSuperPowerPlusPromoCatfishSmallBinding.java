/*
 * Binds the small catfish promo layout, a NestedScrollView with a close text, a connect button, an
 * image, a subtitle and a title. bind requires all five, checks them in that order, and throws
 * with the resource name of the first one it cannot find, so a built binding holds no null view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentSuperPowerPlusPromoCatfishSmallBinding implements ViewBinding {
    /**
     * Bound from R.id.close, which must be a TextView here because the lookup's result is cast to
     * it.
     */
    public final TextView closeText;
    public final MaterialButton connectButton;
    public final ImageView image;
    private final NestedScrollView rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    private FragmentSuperPowerPlusPromoCatfishSmallBinding(NestedScrollView rootView, TextView closeText, MaterialButton connectButton, ImageView image, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.closeText = closeText;
        this.connectButton = connectButton;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Unlike in the larger catfish layout, the image under R.id.imageView2 is required here: id is
     * set to it, and a missing image ends binding.
     */
    public static FragmentSuperPowerPlusPromoCatfishSmallBinding bind(View rootView) {
        int id = R.id.close;
        TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.close);
        if (closeText != null) {
            id = R.id.connectButton;
            MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.connectButton);
            if (connectButton != null) {
                id = R.id.imageView2;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                if (image != null) {
                    id = R.id.subtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                    if (subtitleText != null) {
                        id = R.id.titleText;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                        if (titleText != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // NestedScrollView.
                            return new FragmentSuperPowerPlusPromoCatfishSmallBinding((NestedScrollView) rootView, closeText, connectButton, image, subtitleText, titleText);
                        }
                    }
                }
            }
        }
        // For example, if the connect button is missing, id holds R.id.connectButton and
        // getResourceName reports that id's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
