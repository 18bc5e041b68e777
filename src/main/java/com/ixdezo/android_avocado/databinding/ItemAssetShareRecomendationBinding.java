/*
 * Gives typed access to the six child views of a layout rooted in a LinearLayoutCompat: a button,
 * an icon and a text for each of two actions. The root is also exposed as the public container
 * field, so container and getRoot() are the same object. bind is the only way to create an
 * instance. It looks up children by ID in a fixed order, casts the root partway through, and
 * throws naming the first ID not found, so every field of a returned binding is non-null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemAssetShareRecomendationBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final LinearLayoutCompat doNotRecommendButton;
    public final AppCompatImageView doNotRecommendIcon;
    public final AppCompatTextView doNotRecommendText;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat shareButton;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView shareText;

    /**
     * Parameters follow field order, and the fifth one, container, receives the root again. Four
     * of the parameters are LinearLayoutCompat, so the compiler cannot catch a swapped argument
     * among them.
     */
    private ItemAssetShareRecomendationBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayoutCompat;
        this.doNotRecommendButton = linearLayoutCompat2;
        this.doNotRecommendIcon = appCompatImageView;
        this.doNotRecommendText = appCompatTextView;
        this.container = linearLayoutCompat3;
        this.shareButton = linearLayoutCompat4;
        this.shareIcon = appCompatImageView2;
        this.shareText = appCompatTextView2;
    }

    public static ItemAssetShareRecomendationBinding bind(View view) {
        int i = R.id.doNotRecommendButton;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.doNotRecommendButton);
        if (linearLayoutCompat != null) {
            i = R.id.doNotRecommendIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.doNotRecommendIcon);
            if (appCompatImageView != null) {
                i = R.id.doNotRecommendText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.doNotRecommendText);
                if (appCompatTextView != null) {
                    // Local names do not line up with constructor parameter names: here
                    // linearLayoutCompat2 is the root and linearLayoutCompat is
                    // doNotRecommendButton, while in the constructor linearLayoutCompat is the
                    // root. The cast sits after the third lookup, so a wrong root type shows up
                    // only if the first three children exist.
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) view;
                    i = R.id.shareButton;
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.shareButton);
                    if (linearLayoutCompat3 != null) {
                        i = R.id.shareIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.shareIcon);
                        if (appCompatImageView2 != null) {
                            i = R.id.shareText;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.shareText);
                            if (appCompatTextView2 != null) {
                                // The root is passed first and fifth; linearLayoutCompat3, found
                                // under shareButton, goes sixth.
                                return new ItemAssetShareRecomendationBinding(linearLayoutCompat2, linearLayoutCompat, appCompatImageView, appCompatTextView, linearLayoutCompat2, linearLayoutCompat3, appCompatImageView2, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
