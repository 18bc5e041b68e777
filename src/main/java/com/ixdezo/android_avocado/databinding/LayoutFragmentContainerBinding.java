/*
 * Binds a RelativeLayout root that holds three ViewStub placeholders, for content, a progress bar
 * and a request error. inflate creates the layout, can attach it to a parent, and hands it to
 * bind. bind looks up each stub by id in order and throws, naming the first id it cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutFragmentContainerBinding implements ViewBinding {
    public final ViewStub contentContainer;
    public final ViewStub progressBarView;
    private final RelativeLayout rootView;
    public final ViewStub requestErrorView;

    private LayoutFragmentContainerBinding(RelativeLayout rootView, ViewStub contentContainer, ViewStub progressBarView, ViewStub requestErrorView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.progressBarView = progressBarView;
        this.requestErrorView = requestErrorView;
    }

    /**
     * The stubs are stored as found; nothing here inflates them, so that is left to the callers of
     * this binding.
     */
    public static LayoutFragmentContainerBinding bind(View view) {
        int missingId = R.id.content_container;
        ViewStub contentContainer = (ViewStub) ViewBindings.findChildViewById(view, R.id.content_container);
        if (contentContainer != null) {
            missingId = R.id.progressbar_view;
            ViewStub progressBarView = (ViewStub) ViewBindings.findChildViewById(view, R.id.progressbar_view);
            if (progressBarView != null) {
                missingId = R.id.request_error_view;
                ViewStub requestErrorView = (ViewStub) ViewBindings.findChildViewById(view, R.id.request_error_view);
                if (requestErrorView != null) {
                    return new LayoutFragmentContainerBinding((RelativeLayout) view, contentContainer, progressBarView, requestErrorView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutFragmentContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the parent supply layout params without
        // attaching; attachment happens below only when z is true, and z true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.layout_fragment_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a layout missing a stub throws even though the view was
        // already added to viewGroup.
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
