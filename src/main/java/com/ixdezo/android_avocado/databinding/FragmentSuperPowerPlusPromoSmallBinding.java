/*
 * Binds the small plus promo layout, a NestedScrollView with bottom text, close text, two buttons,
 * an image, two list lines, a subtitle and a title. bind seeks all nine in a fixed order, treats
 * each as required, and throws with the resource name of the first missing view. Otherwise every
 * field of the built binding is non-null. Callers inflate the layout themselves and hand its root
 * to bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentSuperPowerPlusPromoSmallBinding implements ViewBinding {
    public final TextView bottomText;
    public final TextView closeText;
    public final MaterialButton connectButton;
    public final MaterialButton detailsButton;
    public final ImageView image;
    public final TextView list1Text;
    public final TextView list2Text;
    private final NestedScrollView rootView;
    /**
     * Held as a TextView, so an AppCompatTextView in the layout also fits, since it is a subclass.
     */
    public final TextView subtitleText;
    public final TextView titleText;

    private FragmentSuperPowerPlusPromoSmallBinding(NestedScrollView rootView, TextView bottomText, TextView closeText, MaterialButton connectButton, MaterialButton detailsButton, ImageView image, TextView list1Text, TextView list2Text, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.bottomText = bottomText;
        this.closeText = closeText;
        this.connectButton = connectButton;
        this.detailsButton = detailsButton;
        this.image = image;
        this.list1Text = list1Text;
        this.list2Text = list2Text;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup sets id first and nests the next lookup inside its null check, so only the first
     * absent view is reported. For example, with list1Text and subtitleText both missing, the
     * throw names list1Text.
     */
    public static FragmentSuperPowerPlusPromoSmallBinding bind(View rootView) {
        int id = R.id.bottomText;
        TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottomText);
        if (bottomText != null) {
            id = R.id.close;
            TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.close);
            if (closeText != null) {
                id = R.id.connectButton;
                MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.connectButton);
                if (connectButton != null) {
                    id = R.id.detailsButton;
                    MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.detailsButton);
                    if (detailsButton != null) {
                        id = R.id.imageView2;
                        // Unlike in the non-small plus promo binding, the image here is required
                        // and is checked like every other view.
                        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                        if (image != null) {
                            id = R.id.list1Text;
                            TextView list1Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.list1Text);
                            if (list1Text != null) {
                                id = R.id.list2Text;
                                TextView list2Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.list2Text);
                                if (list2Text != null) {
                                    id = R.id.subtitleText;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                                    if (subtitleText != null) {
                                        id = R.id.titleText;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                                        if (titleText != null) {
                                            // All nine lookups succeeded; the cast throws
                                            // ClassCastException if the root is not a
                                            // NestedScrollView.
                                            return new FragmentSuperPowerPlusPromoSmallBinding((NestedScrollView) rootView, bottomText, closeText, connectButton, detailsButton, image, list1Text, list2Text, subtitleText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored integer id into its package:type/entry name for the
        // message, and it throws Resources.NotFoundException if the resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
