/*
 * Binds a logo image and a text label held by a LinearLayout root. bind looks up the logo first
 * and the text second, and returns a binding only when both exist.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetPosterLogoLabelBinding implements ViewBinding {
    public final AppCompatImageView logo;
    private final LinearLayout rootView;
    public final AppCompatTextView text;

    private LayoutAssetPosterLogoLabelBinding(LinearLayout rootView, AppCompatImageView logo, AppCompatTextView text) {
        this.rootView = rootView;
        this.logo = logo;
        this.text = text;
    }

    public static LayoutAssetPosterLogoLabelBinding bind(View rootView) {
        int i = R.id.posterLabelLogo;
        AppCompatImageView logo = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
        if (logo != null) {
            i = R.id.posterLabelText;
            AppCompatTextView text = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (text != null) {
                // Only getRoot exposes the LinearLayout, since no container field aliases it in
                // this binding.
                return new LayoutAssetPosterLogoLabelBinding((LinearLayout)rootView, logo, text);
            }
        }
        // For example, a layout that has posterLabelLogo but lacks posterLabelText yields a
        // message naming posterLabelText.
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
