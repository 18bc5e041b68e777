/*
 * Binds the playback_controls layout, where ten children are required and two, controlsBar and
 * errorContainer, are optional. inflate creates the tree and calls bind. bind searches ids in
 * field order, stops at the first missing required view, and otherwise builds the holder from a
 * ConstraintLayout root. The two optional fields may stay null for the whole life of the binding,
 * so code that uses them must check them first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class PlaybackControlsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View progressDivider;

    /**
     * May be null when the layout has no view with this id. Every field other than this one and
     * errorContainer is non-null once bind returns.
     */
    public final LinearLayoutCompat controlsBar;

    public final AppCompatImageView rewindIcon;

    public final AppCompatImageView playIcon;

    public final AppCompatImageView forwardIcon;

    public final View leftSpacer;

    public final View centerSpacer;

    public final View rightSpacer;

    public final AppCompatImageView closeIcon;

    public final View bottomDivider;

    public final MaterialButton retryButton;

    /**
     * May be null, like controlsBar, because bind never checks it.
     */
    public final LinearLayout errorContainer;

    /**
     * Parameters follow field order. Several share the types View and AppCompatImageView, so
     * swapping two still compiles but binds the wrong view.
     */
    private PlaybackControlsBinding(ConstraintLayout rootView, View progressDivider,
            LinearLayoutCompat controlsBar, AppCompatImageView rewindIcon,
            AppCompatImageView playIcon, AppCompatImageView forwardIcon, View leftSpacer,
            View centerSpacer, View rightSpacer, AppCompatImageView closeIcon, View bottomDivider,
            MaterialButton retryButton, LinearLayout errorContainer) {
        this.rootView = rootView;
        this.progressDivider = progressDivider;
        this.controlsBar = controlsBar;
        this.rewindIcon = rewindIcon;
        this.playIcon = playIcon;
        this.forwardIcon = forwardIcon;
        this.leftSpacer = leftSpacer;
        this.centerSpacer = centerSpacer;
        this.rightSpacer = rightSpacer;
        this.closeIcon = closeIcon;
        this.bottomDivider = bottomDivider;
        this.retryButton = retryButton;
        this.errorContainer = errorContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaybackControlsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. The manual addView below keeps the
        // inflated root, not the parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.playback_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the ten required lookups can end in the exception, and the message names whichever of
     * them comes first in this order.
     */
    public static PlaybackControlsBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.progressDivider;
            View progressDivider = ViewBindings.findChildViewById(rootView, id);
            if (progressDivider == null) {
                break missingId;
            }

            // Optional view; may be null.
            LinearLayoutCompat controlsBar = ViewBindings.findChildViewById(rootView, R.id.controlsBar);

            id = R.id.rewindIcon;
            AppCompatImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewindIcon == null) {
                break missingId;
            }

            id = R.id.playIcon;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.forwardIcon;
            AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (forwardIcon == null) {
                break missingId;
            }

            // The three spacers are plain Views but still required, so a layout that lacks any one
            // of them fails binding.
            id = R.id.leftSpacer;
            View leftSpacer = ViewBindings.findChildViewById(rootView, id);
            if (leftSpacer == null) {
                break missingId;
            }

            id = R.id.centerSpacer;
            View centerSpacer = ViewBindings.findChildViewById(rootView, id);
            if (centerSpacer == null) {
                break missingId;
            }

            id = R.id.rightSpacer;
            View rightSpacer = ViewBindings.findChildViewById(rootView, id);
            if (rightSpacer == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.retryButton;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Optional view; may be null.
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, R.id.errorContainer);

            // controlsBar and errorContainer are passed through exactly as found, possibly null.
            // The cast requires the root to be a ConstraintLayout.
            return new PlaybackControlsBinding((ConstraintLayout) rootView, progressDivider,
                    controlsBar, rewindIcon, playIcon, forwardIcon, leftSpacer, centerSpacer,
                    rightSpacer, closeIcon, bottomDivider, retryButton, errorContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
