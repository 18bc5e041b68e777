/*
 * Binds the catfish banner: a ConstraintLayout root with a LinearLayoutCompat background, a close
 * button, the roboIcon button, and title and subtitle texts. Only bind is offered. It looks up
 * five children by ID and reuses the root as containerLayout. It throws NullPointerException
 * naming the first view it cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ModelBannerCatfishBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat bannerColorBg;
    /**
     * Filled from the view with ID catfishClose, just as roboIconButton is filled from roboIcon,
     * so these field names do not match their resource IDs.
     */
    public final AppCompatImageButton catfishCloseButton;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout containerLayout;
    public final AppCompatImageButton roboIconButton;
    public final AppCompatTextView subTitleView;
    public final AppCompatTextView titleView;

    private ModelBannerCatfishBinding(ConstraintLayout rootView, LinearLayoutCompat linearLayoutCompat, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, AppCompatImageButton appCompatImageButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = rootView;
        this.bannerColorBg = linearLayoutCompat;
        this.catfishCloseButton = appCompatImageButton;
        this.containerLayout = constraintLayout;
        this.roboIconButton = appCompatImageButton2;
        this.subTitleView = appCompatTextView;
        this.titleView = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ModelBannerCatfishBinding bind(View rootView) {
        int id = R.id.bannerColorBg;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutCompat != null) {
            id = R.id.catfishClose;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageButton != null) {
                // The root is cast between lookups, so a root that is not a ConstraintLayout
                // throws ClassCastException before roboIcon is searched.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.roboIcon;
                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
                if (appCompatImageButton2 != null) {
                    id = R.id.subTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView != null) {
                        // This ID comes from com.onesignal.R rather than the app's R class, so the
                        // layout's title view must carry the ID that class holds. A failed lookup
                        // reports that ID's resource name.
                        id = com.onesignal.R.id.title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView2 != null) {
                            // containerLayout and rootView receive the same cast root. The
                            // constructor's parameter order matches the field declarations.
                            return new ModelBannerCatfishBinding(constraintLayout, linearLayoutCompat, appCompatImageButton, constraintLayout, appCompatImageButton2, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
