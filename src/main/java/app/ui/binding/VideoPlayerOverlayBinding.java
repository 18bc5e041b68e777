/*
 * Binds the views of a video player overlay that is inflated straight into a caller's parent
 * rather than into a root of its own. inflate inflates R.layout.video_player_overlay into parent
 * and then binds parent itself, so getRoot returns that parent and the root is kept as a plain
 * View with no cast. bind checks thirteen IDs in order and throws a NullPointerException naming
 * the first one it cannot find, so no view field of an instance is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.FastSeekRippleView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.FastSeekValueView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.overlay.VideoPlayerAgeConfirmationLayout;
import com.ixdezo.android_avocado.feature.videoplayer.ui.overlay.VideoPlayerVodNextEpisodesLayout;

public final class VideoPlayerOverlayBinding implements androidx.viewbinding.ViewBinding {
    /**
     * fastSeekForward and fastSeekBackward share the type FastSeekValueView and are told apart
     * only by their IDs, R.id.fastSeekForward and R.id.fastSeekBackward.
     */
    public final FastSeekValueView fastSeekForward;

    public final FastSeekValueView fastSeekBackward;

    public final TextView seekLabel;

    public final FastSeekRippleView rippleView;

    public final VideoPlayerAgeConfirmationLayout ageConfirmationLayout;

    public final FrameLayout leftContainer;

    public final ConstraintLayout constraintContainer;

    public final TextView skipLabel;

    public final FrameLayout topContainer;

    public final FrameLayout bottomContainer;

    public final VideoPlayerVodNextEpisodesLayout nextEpisodesLayout;

    public final DoubleTapPlayerView doubleTapView;

    /**
     * Holds the ViewStub object as found at bind time; bind requires it and checks it first.
     */
    public final ViewStub stub;

    /**
     * A plain View because bind never casts the root; after inflate it is the parent ViewGroup the
     * overlay was inflated into.
     */
    private final View rootView;

    /**
     * id is set before each lookup so that a break leaves it naming the missing view; for
     * instance, with everything present except R.id.skipLabel, the message names skipLabel.
     */
    public static VideoPlayerOverlayBinding bind(@androidx.annotation.NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.stub;
            final ViewStub stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) break missingId;
            id = R.id.fastSeekForward;
            final FastSeekValueView fastSeekForward = ViewBindings.findChildViewById(rootView, id);
            if (fastSeekForward == null) break missingId;
            id = R.id.fastSeekBackward;
            final FastSeekValueView fastSeekBackward = ViewBindings.findChildViewById(rootView, id);
            if (fastSeekBackward == null) break missingId;
            id = R.id.seekLabel;
            final TextView seekLabel = ViewBindings.findChildViewById(rootView, id);
            if (seekLabel == null) break missingId;
            id = R.id.rippleView;
            final FastSeekRippleView rippleView = ViewBindings.findChildViewById(rootView, id);
            if (rippleView == null) break missingId;
            id = R.id.ageConfirmationLayout;
            final VideoPlayerAgeConfirmationLayout ageConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageConfirmationLayout == null) break missingId;
            id = R.id.leftContainer_2;
            final FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) break missingId;
            id = R.id.constraintContainer;
            final ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) break missingId;
            id = R.id.skipLabel;
            final TextView skipLabel = ViewBindings.findChildViewById(rootView, id);
            if (skipLabel == null) break missingId;
            id = R.id.topContainer;
            final FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) break missingId;
            id = R.id.bottomContainer_2;
            final FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) break missingId;
            // Same ID as in VideoPlayerBinding, where this lookup is optional; here a missing view
            // aborts bind.
            id = R.id.nextEpisodesLayout;
            final VideoPlayerVodNextEpisodesLayout nextEpisodesLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextEpisodesLayout == null) break missingId;
            id = R.id.doubleTapView;
            final DoubleTapPlayerView doubleTapView = ViewBindings.findChildViewById(rootView, id);
            if (doubleTapView == null) break missingId;
            // rootView goes to the constructor uncast, whatever kind of View it is.
            return new VideoPlayerOverlayBinding(rootView,
                    stub,
                    fastSeekForward,
                    fastSeekBackward,
                    seekLabel,
                    rippleView,
                    ageConfirmationLayout,
                    leftContainer,
                    constraintContainer,
                    skipLabel,
                    topContainer,
                    bottomContainer,
                    nextEpisodesLayout,
                    doubleTapView);
        }
        // Reached only by a break; the resource name of the failed ID completes the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The annotation on parent is not enforced at runtime, so the explicit check throws
     * NullPointerException with the message parent before anything is inflated.
     */
    public static VideoPlayerOverlayBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater, @androidx.annotation.NonNull final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated content to
        // parent; the returned view is not used.
        inflater.inflate(R.layout.video_player_overlay, parent);
        // Binding parent instead of the inflated view means the lookups search everything under
        // parent, so views it held before inflation can also satisfy these IDs.
        return bind(parent);
    }

    /**
     * Private, so instances come only from bind; each argument is stored unchanged.
     */
    private VideoPlayerOverlayBinding(@androidx.annotation.NonNull final View rootView,
                                      final ViewStub stub,
                                      final FastSeekValueView fastSeekForward,
                                      final FastSeekValueView fastSeekBackward,
                                      final TextView seekLabel,
                                      final FastSeekRippleView rippleView,
                                      final VideoPlayerAgeConfirmationLayout ageConfirmationLayout,
                                      final FrameLayout leftContainer,
                                      final ConstraintLayout constraintContainer,
                                      final TextView skipLabel,
                                      final FrameLayout topContainer,
                                      final FrameLayout bottomContainer,
                                      final VideoPlayerVodNextEpisodesLayout nextEpisodesLayout,
                                      final DoubleTapPlayerView doubleTapView) {
        this.rootView = rootView;
        this.stub = stub;
        this.fastSeekForward = fastSeekForward;
        this.fastSeekBackward = fastSeekBackward;
        this.seekLabel = seekLabel;
        this.rippleView = rippleView;
        this.ageConfirmationLayout = ageConfirmationLayout;
        this.leftContainer = leftContainer;
        this.constraintContainer = constraintContainer;
        this.skipLabel = skipLabel;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.nextEpisodesLayout = nextEpisodesLayout;
        this.doubleTapView = doubleTapView;
    }

    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        // Returns the view given to bind, which is the parent when the binding came from inflate.
        return rootView;
    }
}
