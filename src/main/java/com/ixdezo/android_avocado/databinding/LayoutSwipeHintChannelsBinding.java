/*
 * Binds the swipe-hint layout, a FrameLayout root that holds a left and a right ImageView, so
 * callers can reach both images through fields. inflate builds the tree from
 * layout_swipe_hint_channels, and bind resolves both images, throwing if either is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutSwipeHintChannelsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView leftImage;
    public final ImageView rightImage;

    private LayoutSwipeHintChannelsBinding(FrameLayout rootView, ImageView imageView, ImageView imageView2) {
        this.rootView = rootView;
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up leftImage first, then rightImage. When a lookup fails, id still holds that image's
     * ID, so the exception names the first missing image.
     */
    public static LayoutSwipeHintChannelsBinding bind(View rootView) {
        int id = R.id.leftImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.rightImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                return new LayoutSwipeHintChannelsBinding((FrameLayout) rootView, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutSwipeHintChannelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_swipe_hint_channels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
