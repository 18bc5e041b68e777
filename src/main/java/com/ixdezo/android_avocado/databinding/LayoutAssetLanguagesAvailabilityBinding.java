/*
 * Exposes the audio-track section of a LinearLayoutCompat root: a nested layout plus a title and a
 * list text view. bind locates all three by id and fails with a NullPointerException naming the
 * first one absent. It stores the root in both rootView and container.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetLanguagesAvailabilityBinding implements ViewBinding {
    public final LinearLayoutCompat audioTracksLayout;
    public final AppCompatTextView audioTracksList;
    public final AppCompatTextView audioTracksTitle;
    public final LinearLayoutCompat container;
    private final LinearLayoutCompat rootView;

    private LayoutAssetLanguagesAvailabilityBinding(LinearLayoutCompat rootView, LinearLayoutCompat audioTracksLayout, AppCompatTextView audioTracksList, AppCompatTextView audioTracksTitle, LinearLayoutCompat container) {
        this.rootView = rootView;
        this.audioTracksLayout = audioTracksLayout;
        this.audioTracksList = audioTracksList;
        this.audioTracksTitle = audioTracksTitle;
        this.container = container;
    }

    public static LayoutAssetLanguagesAvailabilityBinding bind(View rootView) {
        // audioTracksLayout is a child found by id and is distinct from the root. Only container
        // aliases the root.
        int i = R.id.audioTracksLayout;
        LinearLayoutCompat audioTracksLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
        if (audioTracksLayout != null) {
            // The list and title ids carry a View suffix that the field names drop.
            i = R.id.audioTracksListView;
            AppCompatTextView audioTracksList = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (audioTracksList != null) {
                i = R.id.audioTracksTitleView;
                AppCompatTextView audioTracksTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                if (audioTracksTitle != null) {
                    // The cast happens after all lookups, so a ClassCastException for a root that
                    // is not a LinearLayoutCompat appears only once every child exists.
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat)rootView;
                    return new LayoutAssetLanguagesAvailabilityBinding(rootLayout, audioTracksLayout, audioTracksList, audioTracksTitle, rootLayout);
                }
            }
        }
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
