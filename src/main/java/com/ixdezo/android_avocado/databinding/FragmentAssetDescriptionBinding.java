/*
 * Builds its child bindings in the constructor rather than through a static bind. inflate inflates
 * fragment_asset_description, optionally attaches it, and passes the root to the constructor. The
 * constructor finds each child by ID and wraps the five composite sections in their own binding
 * classes. Only inflate creates instances.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixdezo.android_avocado.R;

/**
 * The asset description screen: its toolbar, the title and summary, the full description, the
 * devices, audio tracks and subtitles, and the cast and crew list.
 */
public final class FragmentAssetDescriptionBinding implements ViewBinding {
    /**
     * Set only by the constructor and returned by getRoot.
     */
    private ConstraintLayout rootView;
    public final ToolbarSimplyTitledBinding appBar;
    public final LayoutAssetDetailsMainInfoBinding summaryLayout;
    public final TextView assetDescriptionTextView;
    public final LayoutAssetDeviceAvailabilityBinding availabilityLayout;
    public final LayoutAssetLanguagesAvailabilityBinding tracksLayout;
    public final LayoutAssetSubtitlesBinding subtitlesLayout;
    public final RecyclerView castAndCrewRecyclerView;

    private FragmentAssetDescriptionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // These lookups use plain findViewById with no null check, so a missing ID hands null to
        // the nested bind call or the field instead of raising the "Missing required view" error
        // the other bindings throw.
        appBar = ToolbarSimplyTitledBinding.bind(rootView.findViewById(R.id.appBar));
        summaryLayout = LayoutAssetDetailsMainInfoBinding.bind(rootView.findViewById(R.id.summaryLayout));
        // findViewById's generic return type supplies the TextView type without an explicit cast;
        // a view of another type fails with ClassCastException here.
        assetDescriptionTextView = rootView.findViewById(R.id.assetDescriptionTextView);
        availabilityLayout = LayoutAssetDeviceAvailabilityBinding.bind(rootView.findViewById(R.id.availabilityLayout));
        tracksLayout = LayoutAssetLanguagesAvailabilityBinding.bind(rootView.findViewById(R.id.tracksLayout));
        subtitlesLayout = LayoutAssetSubtitlesBinding.bind(rootView.findViewById(R.id.subtitlesLayout));
        castAndCrewRecyclerView = rootView.findViewById(R.id.castAndCrewRecyclerView);
    }

    public static FragmentAssetDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_asset_description, parent, false);
        if (attachToParent) {
            // Added by hand only when attachToParent is true, which then requires a non-null
            // parent.
            parent.addView(root);
        }
        // The inflated root is cast to ConstraintLayout before the constructor runs its child
        // lookups.
        return new FragmentAssetDescriptionBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
