/*
 * Binds the next-episode layout, whose ConstraintLayout root holds an AnimatedButton for the next
 * episode and a MaterialButton for watching credits. inflate creates the tree from
 * layout_vod_next_episode, and bind resolves the two buttons. bind throws NullPointerException
 * naming the first button that is missing.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.AnimatedButton;

public final class LayoutVodNextEpisodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout containerLayout;
    public final AnimatedButton nextEpisodeButton;
    public final MaterialButton watchCreditsButton;

    /**
     * Parameter order differs from field order: the container comes last, after the two buttons.
     */
    private LayoutVodNextEpisodeBinding(ConstraintLayout rootView, AnimatedButton animatedButton, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.nextEpisodeButton = animatedButton;
        this.watchCreditsButton = materialButton;
        this.containerLayout = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutVodNextEpisodeBinding bind(View rootView) {
        int id = R.id.btn_next_episode;
        AnimatedButton animatedButton = (AnimatedButton) ViewBindings.findChildViewById(rootView, id);
        if (animatedButton != null) {
            id = R.id.btn_watch_credits;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (materialButton != null) {
                // A single cast serves as both root and containerLayout. It throws
                // ClassCastException if the root is not a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                return new LayoutVodNextEpisodeBinding(constraintLayout, animatedButton, materialButton, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutVodNextEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides only whether the view is added to parent; the inflation itself
        // never attaches.
        View root = inflater.inflate(R.layout.layout_vod_next_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
