/*
 * Binds the video player layout, whose root is a ConstraintLayout, to typed fields for its
 * containers, sliders, player view and text. inflate creates R.layout.video_player, optionally
 * adds it to a parent and delegates to bind, which looks up each ID under the root. Nine lookups
 * are required and raise a NullPointerException naming the missing ID. titleText, subtitleText,
 * controlsLayout and nextEpisodesLayout are taken as found and may be null, so code using them
 * must check first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout;
import com.ixdezo.android_avocado.feature.videoplayer.ui.overlay.VideoPlayerVodNextEpisodesLayout;
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView;

public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout frameContainer;

    public final ProgressBar loadingBar;

    public final FragmentContainerView fragmentContainer;

    public final FrameLayout overlayContainer;

    public final AppCompatImageView imageView;

    /**
     * May be null, because bind does not check the R.id.titleText_4 lookup.
     */
    public final AppCompatTextView titleText;

    /**
     * May be null, like titleText; its lookup of R.id.subtitleText_3 is unchecked.
     */
    public final AppCompatTextView subtitleText;

    public final LinearLayout detailsLayout;

    /**
     * May be null, since R.id.controlsLayout is looked up without a check.
     */
    public final LinearLayout controlsLayout;

    public final VideoPlayerLayout playerLayout;

    public final ValueSliderView volumeSlider;

    /**
     * May be null here; the overlay binding looks up the same R.id.nextEpisodesLayout ID but
     * treats it as required.
     */
    public final VideoPlayerVodNextEpisodesLayout nextEpisodesLayout;

    public final ValueSliderView brightnessSlider;

    private final ConstraintLayout rootView;

    /**
     * Lookups run in the written order and id is set before each one, so a break leaves id naming
     * the missing view. For example, if volumeSlider is absent, the message names it even though
     * the two unchecked text lookups before it may also have failed.
     */
    public static VideoPlayerBinding bind(@androidx.annotation.NonNull final View rootView) {
        int id;
        missingId: {
            // The first two lookups are unchecked; their id values are overwritten before any
            // break can use them.
            id = R.id.titleText_4;
            final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subtitleText_3;
            final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.volumeSlider;
            final ValueSliderView volumeSlider = ViewBindings.findChildViewById(rootView, id);
            if (volumeSlider == null) break missingId;
            id = R.id.frameContainer;
            final FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) break missingId;
            id = R.id.imageView_2;
            final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.detailsLayout;
            final LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) break missingId;
            id = R.id.fragmentContainer;
            final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) break missingId;
            id = R.id.overlayContainer;
            final FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) break missingId;
            id = R.id.loadingBar;
            final ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) break missingId;
            id = R.id.controlsLayout;
            final LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.playerLayout;
            final VideoPlayerLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) break missingId;
            id = R.id.nextEpisodesLayout;
            final VideoPlayerVodNextEpisodesLayout nextEpisodesLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.brightnessSlider;
            final ValueSliderView brightnessSlider = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlider == null) break missingId;
            // Casting the root throws ClassCastException if it is not a ConstraintLayout; this is
            // reached only after all nine required views were found.
            return new VideoPlayerBinding((ConstraintLayout) rootView,
                    frameContainer,
                    loadingBar,
                    fragmentContainer,
                    overlayContainer,
                    imageView,
                    titleText,
                    subtitleText,
                    detailsLayout,
                    controlsLayout,
                    playerLayout,
                    volumeSlider,
                    nextEpisodesLayout,
                    brightnessSlider);
        }
        // Reached only by a break; getResourceName converts the numeric ID into the name used in
        // the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates R.layout.video_player with parent for layout parameters but without attaching, then
     * adds the root itself when attachToParent is true; that case needs a non-null parent, or
     * addView throws NullPointerException.
     */
    public static VideoPlayerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        final var root = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing required view throws with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Private, so only bind creates instances; arguments are copied as given, including null for
     * the optional views.
     */
    private VideoPlayerBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
                               final FrameLayout frameContainer,
                               final ProgressBar loadingBar,
                               final FragmentContainerView fragmentContainer,
                               final FrameLayout overlayContainer,
                               final AppCompatImageView imageView,
                               final AppCompatTextView titleText,
                               final AppCompatTextView subtitleText,
                               final LinearLayout detailsLayout,
                               final LinearLayout controlsLayout,
                               final VideoPlayerLayout playerLayout,
                               final ValueSliderView volumeSlider,
                               final VideoPlayerVodNextEpisodesLayout nextEpisodesLayout,
                               final ValueSliderView brightnessSlider) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.loadingBar = loadingBar;
        this.fragmentContainer = fragmentContainer;
        this.overlayContainer = overlayContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.controlsLayout = controlsLayout;
        this.playerLayout = playerLayout;
        this.volumeSlider = volumeSlider;
        this.nextEpisodesLayout = nextEpisodesLayout;
        this.brightnessSlider = brightnessSlider;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
