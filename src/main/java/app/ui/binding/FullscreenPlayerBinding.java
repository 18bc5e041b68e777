/*
 * Binds an already-inflated root to its player view and action button, both required. Unlike the
 * other bindings alongside it, it offers no inflate method, so the caller must pass in a view
 * whose root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView;

public final class FullscreenPlayerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FullscreenContainerPlayerView playerView;

    public final MaterialButton actionButton;

    private FullscreenPlayerBinding(ConstraintLayout rootView,
            FullscreenContainerPlayerView playerView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up playerView and then actionButton. If the player is missing, the error names
     * playerView even when the button is missing too.
     */
    public static FullscreenPlayerBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.playerView;
            FullscreenContainerPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast throws ClassCastException if the
            // passed root is not a ConstraintLayout.
            return new FullscreenPlayerBinding((ConstraintLayout) rootView, playerView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
