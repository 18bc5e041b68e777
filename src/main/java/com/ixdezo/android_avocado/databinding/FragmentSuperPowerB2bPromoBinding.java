/*
 * Binds the super power B2B promo layout, a NestedScrollView holding buttons, text, an image and
 * an info block. inflate builds the tree and passes its root to bind, which looks children up by
 * id in a fixed order and keeps them in public final fields. Seven of the nine lookups are
 * required and throw when the view is absent. The buttons container and the divider are optional
 * and may be null in a built binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentSuperPowerB2bPromoBinding implements ViewBinding {
    public final MaterialButton closeButton;
    public final MaterialButton connectButton;
    public final MaterialButton detailsButton;
    public final LinearLayout infoLayout;
    private final NestedScrollView rootView;
    public final AppCompatTextView subtitleText;
    /**
     * Looked up without a null check, so it is null when the layout lacks that id, and callers
     * must check it before use.
     */
    public final LinearLayoutCompat superPowerButtonsContainer;
    public final AppCompatImageView superPowerImage;
    public final AppCompatTextView titleText;
    /**
     * Bound from R.id.view3 without a null check, so it may be null.
     */
    public final View divider;


    private FragmentSuperPowerB2bPromoBinding(
            NestedScrollView rootView,
            MaterialButton closeButton,
            MaterialButton connectButton,
            MaterialButton detailsButton,
            LinearLayout infoLayout,
            AppCompatTextView subtitleText,
            LinearLayoutCompat superPowerButtonsContainer,
            AppCompatImageView superPowerImage,
            AppCompatTextView titleText,
            View divider
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.connectButton = connectButton;
        this.detailsButton = detailsButton;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.superPowerButtonsContainer = superPowerButtonsContainer;
        this.superPowerImage = superPowerImage;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so that the layout's own root comes back instead of parent. The
     * root is added to parent only when attachToParent is true, and parent must then be non-null.
     */
    public static FragmentSuperPowerB2bPromoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_super_power_b2b_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each required lookup, id is set to that view's id, so the throw at the end names the
     * first view that was not found. The close button is found under R.id.close, and the info
     * layout under an id constant from the com.onesignal R class.
     */
    public static FragmentSuperPowerB2bPromoBinding bind(View rootView) {
        int id = R.id.close;
        MaterialButton closeButton =
                ViewBindings.findChildViewById(rootView, R.id.close);
        if (closeButton != null) {
            id = R.id.connectButton;
            MaterialButton connectButton =
                    ViewBindings.findChildViewById(rootView, R.id.connectButton);
            if (connectButton != null) {
                id = R.id.detailsButton;
                MaterialButton detailsButton =
                        ViewBindings.findChildViewById(rootView, R.id.detailsButton);
                if (detailsButton != null) {
                    id = com.onesignal.R.id.info;
                    LinearLayout infoLayout =
                            ViewBindings.findChildViewById(rootView, com.onesignal.R.id.info);
                    if (infoLayout != null) {
                        id = R.id.subtitleText;
                        AppCompatTextView subtitleText =
                                ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                        if (subtitleText != null) {
                            // The buttons container is optional, so id is left at
                            // R.id.subtitleText and no check follows; a null here never reaches
                            // the throw.
                            LinearLayoutCompat superPowerButtonsContainer =
                                    ViewBindings.findChildViewById(rootView, R.id.superPowerButtonsContainer);
                            id = R.id.superPowerImage;
                            AppCompatImageView superPowerImage =
                                    ViewBindings.findChildViewById(rootView, R.id.superPowerImage);
                            if (superPowerImage != null) {
                                id = R.id.titleText;
                                AppCompatTextView titleText =
                                        ViewBindings.findChildViewById(rootView, R.id.titleText);
                                if (titleText != null) {
                                    View divider =
                                            ViewBindings.findChildViewById(rootView, R.id.view3);

                                    // Every required view is non-null at this point. The cast
                                    // fails with ClassCastException if the root is not a
                                    // NestedScrollView.
                                    return new FragmentSuperPowerB2bPromoBinding(
                                            (NestedScrollView) rootView,
                                            closeButton,
                                            connectButton,
                                            detailsButton,
                                            infoLayout,
                                            subtitleText,
                                            superPowerButtonsContainer,
                                            superPowerImage,
                                            titleText,
                                            divider
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null. For instance, with no R.id.titleText in
        // the tree, id still holds that id and the message carries its resource name.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
