/*
 * Gives typed access to a fullscreen player layout in which most views are optional: every lookup
 * except votingButton may return null and is stored as is. The overlay is found as a plain view
 * and wrapped in a CoordinatorTabsBinding only when it is present. The root is kept as a plain
 * View and never cast, so any root type is accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout;
import com.ixdezo.android_avocado.feature.voting.view.PlayerVotingButton;

public final class PlayerFullscreenBinding implements ViewBinding {
    public final ConstraintLayout constraintContainer;
    public final FrameLayout frameOverlay;
    public final Guideline guideline;
    public final AppCompatImageView imageCover;
    /**
     * Null when no child with id overlayBinding exists, because bind skips the nested bind in that
     * case.
     */
    public final CoordinatorTabsBinding overlayBinding;
    public final FullscreenContainerPlayerView playerView;
    /**
     * Typed as View to match getRoot's return type, since bind never casts the root.
     */
    private final View rootView;
    public final VideoPlayerLayout videoLayout;
    public final PlayerVotingButton votingButton;

    private PlayerFullscreenBinding(View rootView, FullscreenContainerPlayerView playerView, ConstraintLayout constraintContainer, FrameLayout frameOverlay, AppCompatImageView imageCover, CoordinatorTabsBinding overlayBinding, VideoPlayerLayout videoLayout, PlayerVotingButton votingButton, Guideline guideline) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.constraintContainer = constraintContainer;
        this.frameOverlay = frameOverlay;
        this.imageCover = imageCover;
        this.overlayBinding = overlayBinding;
        this.videoLayout = videoLayout;
        this.votingButton = votingButton;
        this.guideline = guideline;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Callers must null-check playerView, constraintContainer, frameOverlay, imageCover,
     * overlayBinding, videoLayout and guideline before using them. Only votingButton is guaranteed
     * to be non-null once bind returns.
     */
    public static PlayerFullscreenBinding bind(View rootView) {
        FullscreenContainerPlayerView playerView = (FullscreenContainerPlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
        ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintContainer);
        FrameLayout frameOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameOverlay);
        AppCompatImageView imageCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageCover);
        View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayBinding);
        // A missing overlay view gives null instead of an exception. Anything
        // CoordinatorTabsBinding.bind throws for a present view leaves this method unchanged.
        CoordinatorTabsBinding overlayBinding = overlayView != null ? CoordinatorTabsBinding.bind(overlayView) : null;
        VideoPlayerLayout videoLayout = (VideoPlayerLayout) ViewBindings.findChildViewById(rootView, R.id.videoLayout);
        PlayerVotingButton votingButton = (PlayerVotingButton) ViewBindings.findChildViewById(rootView, R.id.votingButton);
        // The one required view; without it, binding fails with a message naming votingButton,
        // even if every optional view was found.
        if (votingButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.votingButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Uses the id launchGuideline and is looked up only after the required check passes; it
        // may still be null.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.launchGuideline);
        return new PlayerFullscreenBinding(rootView, playerView, constraintContainer, frameOverlay, imageCover, overlayBinding, videoLayout, votingButton, guideline);
    }
}
