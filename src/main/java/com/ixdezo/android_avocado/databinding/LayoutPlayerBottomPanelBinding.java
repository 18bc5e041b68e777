/*
 * Binds the player's bottom control panel under a ConstraintLayout root. The panel has icons for
 * subtitles, favorite, full screen and settings, views for back-to-live, info, list, next and
 * start-over, a trailer button, and two optional containers. bind looks up the views in order;
 * each of the ten required ones first sets missingId and, if absent, ends the walk with a
 * NullPointerException naming that id. The center control container and the play button wrapper
 * are fetched without a check, so they may be null in the finished binding. inflate creates the
 * layout, optionally attaches it, and then calls bind.
 */
package com.ixdezo.android_avocado.databinding;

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
import com.kyivstar.tv.mobile.R;

public final class LayoutPlayerBottomPanelBinding implements ViewBinding {
    /**
     * Typed only as View, as are info, list, next and startOver, so callers get just the View API
     * for these controls.
     */
    public final View backToLive;
    /**
     * Null when the layout has no exo_custom_center_control_container; callers must check before
     * using it.
     */
    public final LinearLayoutCompat centerControlContainer;
    public final AppCompatImageView enableDisableSubtitles;
    public final AppCompatImageView favorite;
    public final AppCompatImageView fullScreen;
    public final View info;
    public final View list;
    public final View next;
    /**
     * Null when wrp_play_btn is absent, since bind looks it up without a check.
     */
    public final LinearLayout playButtonWrapper;
    public final MaterialButton playTrailerButton;
    private final ConstraintLayout rootView;
    public final AppCompatImageView settings;
    public final View startOver;

    /**
     * The argument order puts settings and startOver before the trailer button and the wrapper
     * last, and bind must follow it exactly; View-typed neighbours mean a swap compiles but wires
     * the wrong control.
     */
    private LayoutPlayerBottomPanelBinding(ConstraintLayout rootView, View backToLive, LinearLayoutCompat centerControlContainer, AppCompatImageView enableDisableSubtitles, AppCompatImageView favorite, AppCompatImageView fullScreen, View info, View list, View next, AppCompatImageView settings, View startOver, MaterialButton playTrailerButton, LinearLayout playButtonWrapper) {
        this.rootView = rootView;
        this.backToLive = backToLive;
        this.centerControlContainer = centerControlContainer;
        this.enableDisableSubtitles = enableDisableSubtitles;
        this.favorite = favorite;
        this.fullScreen = fullScreen;
        this.info = info;
        this.list = list;
        this.next = next;
        this.settings = settings;
        this.startOver = startOver;
        this.playTrailerButton = playTrailerButton;
        this.playButtonWrapper = playButtonWrapper;
    }

    public static LayoutPlayerBottomPanelBinding bind(View view) {
        int missingId = R.id.exo_custom_back_to_live;
        View backToLive = ViewBindings.findChildViewById(view, R.id.exo_custom_back_to_live);
        if (backToLive != null) {
            // Optional view: may be null
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.exo_custom_center_control_container);
            // missingId is set only for required lookups, so it goes straight from the
            // back-to-live id to the subtitles id and skips the unchecked container.
            missingId = R.id.exo_custom_enable_disable_subtitles;
            AppCompatImageView enableDisableSubtitles = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_custom_enable_disable_subtitles);
            if (enableDisableSubtitles != null) {
                missingId = R.id.exo_custom_favorite;
                AppCompatImageView favorite = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_custom_favorite);
                if (favorite != null) {
                    missingId = R.id.exo_custom_full_screen;
                    AppCompatImageView fullScreen = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_custom_full_screen);
                    if (fullScreen != null) {
                        missingId = R.id.exo_custom_info;
                        // Fetched without a cast, so the view under this id can be of any type;
                        // the same holds for list, next and startOver.
                        View info = ViewBindings.findChildViewById(view, R.id.exo_custom_info);
                        if (info != null) {
                            missingId = R.id.exo_custom_list;
                            View list = ViewBindings.findChildViewById(view, R.id.exo_custom_list);
                            if (list != null) {
                                missingId = R.id.exo_custom_next;
                                View next = ViewBindings.findChildViewById(view, R.id.exo_custom_next);
                                if (next != null) {
                                    missingId = R.id.exo_custom_settings;
                                    AppCompatImageView settings = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_custom_settings);
                                    if (settings != null) {
                                        missingId = R.id.exo_custom_start_over;
                                        View startOver = ViewBindings.findChildViewById(view, R.id.exo_custom_start_over);
                                        if (startOver != null) {
                                            missingId = R.id.play_trailer_button_view;
                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.play_trailer_button_view);
                                            // Once the trailer button is found, every required
                                            // view is present; the wrapper lookup and the root
                                            // cast then happen inside the constructor call.
                                            if (materialButton != null) {
                                                // The play button wrapper is optional as well
                                                return new LayoutPlayerBottomPanelBinding((ConstraintLayout) view, backToLive, linearLayoutCompat, enableDisableSubtitles, favorite, fullScreen, info, list, next, settings, startOver, materialButton, (LinearLayout) ViewBindings.findChildViewById(view, R.id.wrp_play_btn));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Ends any of the ten required checks; getResourceName turns missingId into the resource
        // name, and the two optional views never lead here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutPlayerBottomPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with viewGroup to supply layout params but not attached; addView below attaches
        // it only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_player_bottom_panel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the new view after any attachment, so a missing required control throws
        // while the panel is already in viewGroup.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
