/*
 * Binds a payment option row: a RadioButton title and two images under a ConstraintLayout root.
 * inflate builds the layout, optionally attaches it to a parent, and then calls bind. bind looks
 * up the three children and throws, naming the first id it cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutPaymentRadioButtonBinding implements ViewBinding {
    public final ImageView firstImage;
    private final ConstraintLayout rootView;
    public final ImageView secondImage;
    public final RadioButton titleButton;

    private LayoutPaymentRadioButtonBinding(ConstraintLayout rootView, ImageView firstImage, ImageView secondImage, RadioButton titleButton) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleButton = titleButton;
    }

    /**
     * Lookups go first image, second image, then the title button; missingId tracks the current
     * one, so a row missing both images reports the first image.
     */
    public static LayoutPaymentRadioButtonBinding bind(View view) {
        int missingId = R.id.payment_radio_btn_first_image;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.payment_radio_btn_first_image);
        if (firstImage != null) {
            missingId = R.id.payment_radio_btn_second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.payment_radio_btn_second_image);
            if (secondImage != null) {
                missingId = R.id.payment_radio_btn_title;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.payment_radio_btn_title);
                if (radioButton != null) {
                    // The RadioButton goes last to match the constructor's titleButton parameter,
                    // and the root is cast to ConstraintLayout here, once all three children are
                    // found.
                    return new LayoutPaymentRadioButtonBinding((ConstraintLayout) view, firstImage, secondImage, radioButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutPaymentRadioButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets it supply layout params without
        // attaching; addView below attaches only when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_payment_radio_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding after addView means a row with a missing child throws while it is already
        // attached to viewGroup.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
