/*
 * Binds the super power plus promo layout rooted in a NestedScrollView, holding its text, buttons,
 * images, info block and divider in public final fields. No inflate method is present, so callers
 * inflate the layout themselves and pass its root to bind. bind checks eight required views in a
 * fixed order and throws on the first one missing. The image, info layout, super power image and
 * divider are optional and may be null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentSuperPowerPlusPromoBinding implements ViewBinding {

    private final NestedScrollView rootView;

    public final TextView bottomText;
    /**
     * Bound from R.id.close as a plain View, so any view type with that id satisfies the lookup.
     */
    public final View closeView;
    public final MaterialButton connectButton;
    public final MaterialButton detailsButton;
    /**
     * Bound from R.id.imageView2 with no null check, so it may be null.
     */
    public final ImageView image;
    /**
     * Optional like image, and looked up under an id constant from the com.onesignal R class.
     */
    public final LinearLayout infoLayout;
    public final TextView list1Text;
    public final TextView list2Text;
    public final AppCompatTextView subtitleText;
    /**
     * Optional: bind stores whatever the lookup returns, including null.
     */
    public final AppCompatImageView superPowerImage;
    public final AppCompatTextView titleText;
    /**
     * Bound from R.id.view3; optional and possibly null.
     */
    public final View divider;

    private FragmentSuperPowerPlusPromoBinding(
            NestedScrollView rootView,
            TextView bottomText,
            View closeView,
            MaterialButton connectButton,
            MaterialButton detailsButton,
            ImageView image,
            LinearLayout infoLayout,
            TextView list1Text,
            TextView list2Text,
            AppCompatTextView subtitleText,
            AppCompatImageView superPowerImage,
            AppCompatTextView titleText,
            View divider
    ) {
        this.rootView = rootView;
        this.bottomText = bottomText;
        this.closeView = closeView;
        this.connectButton = connectButton;
        this.detailsButton = detailsButton;
        this.image = image;
        this.infoLayout = infoLayout;
        this.list1Text = list1Text;
        this.list2Text = list2Text;
        this.subtitleText = subtitleText;
        this.superPowerImage = superPowerImage;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The eight required views are checked in this order: bottom text, close, connect button,
     * details button, list 1, list 2, subtitle and title. id tracks the view being sought so the
     * throw names it. For example, a layout missing both list1Text and titleText fails on
     * list1Text, the earlier of the two.
     */
    public static FragmentSuperPowerPlusPromoBinding bind(View rootView) {
        int id = R.id.bottomText;
        TextView bottomText =
                ViewBindings.findChildViewById(rootView, R.id.bottomText);
        if (bottomText != null) {
            id = R.id.close;
            View closeView =
                    ViewBindings.findChildViewById(rootView, R.id.close);
            if (closeView != null) {
                id = R.id.connectButton;
                MaterialButton connectButton =
                        ViewBindings.findChildViewById(rootView, R.id.connectButton);
                if (connectButton != null) {
                    id = R.id.detailsButton;
                    MaterialButton detailsButton =
                            ViewBindings.findChildViewById(rootView, R.id.detailsButton);
                    if (detailsButton != null) {
                        // The image and info layout are fetched without updating id or checking
                        // for null, so their absence neither stops binding nor changes the
                        // reported id.
                        ImageView image =
                                ViewBindings.findChildViewById(rootView, R.id.imageView2);
                        LinearLayout infoLayout =
                                ViewBindings.findChildViewById(rootView, com.onesignal.R.id.info);
                        id = R.id.list1Text;
                        TextView list1Text =
                                ViewBindings.findChildViewById(rootView, R.id.list1Text);
                        if (list1Text != null) {
                            id = R.id.list2Text;
                            TextView list2Text =
                                    ViewBindings.findChildViewById(rootView, R.id.list2Text);
                            if (list2Text != null) {
                                id = R.id.subtitleText;
                                AppCompatTextView subtitleText =
                                        ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                                if (subtitleText != null) {
                                    // Optional, so id keeps R.id.subtitleText here until the title
                                    // check sets its own id.
                                    AppCompatImageView superPowerImage =
                                            ViewBindings.findChildViewById(rootView, R.id.superPowerImage);
                                    id = R.id.titleText;
                                    AppCompatTextView titleText =
                                            ViewBindings.findChildViewById(rootView, R.id.titleText);
                                    if (titleText != null) {
                                        View divider = ViewBindings.findChildViewById(rootView, R.id.view3);
                                        // The unchecked root cast throws ClassCastException if
                                        // rootView is not a NestedScrollView.
                                        return new FragmentSuperPowerPlusPromoBinding(
                                                (NestedScrollView) rootView,
                                                bottomText,
                                                closeView,
                                                connectButton,
                                                detailsButton,
                                                image,
                                                infoLayout,
                                                list1Text,
                                                list2Text,
                                                subtitleText,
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
        }
        // Uses the resources of rootView to turn the failing integer id into a readable name, such
        // as one ending in id/detailsButton when that button is absent.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
