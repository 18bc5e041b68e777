/*
 * Binds the dialog_download_settings layout to public final fields. Its ConstraintLayout root
 * holds storage and file-size text; start, pause, resume and remove controls; a progress bar with
 * its text; and an error message. inflate inflates the layout detached, optionally adds it to a
 * parent, and calls bind. bind runs seventeen id lookups in a fixed order and builds the holder
 * through the private constructor only when all of them return a view. The first missing id stops
 * binding with a NullPointerException carrying that id's resource name, and a view of an
 * unexpected type stops it with a ClassCastException.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class DialogDownloadSettingsBinding implements ViewBinding {

    public final AppCompatTextView availableExternalStorage;

    public final AppCompatTextView availableInternalStorage;

    /**
     * Typed as a LinearLayoutCompat container, as are btnRemoveDownload and btnResumeDownload,
     * unlike btnStartDownload, which is an AppCompatButton. Changing one of these views to a
     * button in the layout means changing this field's type and its cast in bind.
     */
    public final LinearLayoutCompat btnPauseDownload;

    public final LinearLayoutCompat btnRemoveDownload;

    public final LinearLayoutCompat btnResumeDownload;

    public final AppCompatButton btnStartDownload;

    public final ConstraintLayout containerContent;

    public final FrameLayout containerProgress;

    public final LinearLayout downloadSettingsContainer;

    public final AppCompatTextView errorMessage;

    public final AppCompatTextView fileSize;

    public final ProgressBar progressDownload;

    public final LinearLayoutCompat progressDownloadContainer;

    public final TextView progressText;

    /**
     * The view passed to bind, cast to ConstraintLayout. It is never looked up by id and is
     * exposed through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * A Space still counts as required: bind fails if the layout drops it, even though a Space
     * draws nothing.
     */
    public final Space space;

    public final AppCompatTextView title;

    public final AppCompatImageView topThumb;

    /**
     * Eighteen positional arguments, including five AppCompatTextView and four LinearLayoutCompat
     * parameters. Their order must match the assignments below exactly, because a swap compiles
     * but binds views to the wrong fields.
     */
    private DialogDownloadSettingsBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, FrameLayout frameLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ProgressBar progressBar, LinearLayoutCompat linearLayoutCompat4, TextView textView, Space space, AppCompatTextView appCompatTextView5, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.availableExternalStorage = appCompatTextView;
        this.availableInternalStorage = appCompatTextView2;
        this.btnPauseDownload = linearLayoutCompat;
        this.btnRemoveDownload = linearLayoutCompat2;
        this.btnResumeDownload = linearLayoutCompat3;
        this.btnStartDownload = appCompatButton;
        this.containerContent = constraintLayout2;
        this.containerProgress = frameLayout;
        this.downloadSettingsContainer = linearLayout;
        this.errorMessage = appCompatTextView3;
        this.fileSize = appCompatTextView4;
        this.progressDownload = progressBar;
        this.progressDownloadContainer = linearLayoutCompat4;
        this.progressText = textView;
        this.space = space;
        this.title = appCompatTextView5;
        this.topThumb = appCompatImageView;
    }

    public static DialogDownloadSettingsBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.availableExternalStorage;
        // Every lookup is followed by a cast to the declared type. A view that exists under the id
        // but has another class throws ClassCastException instead of being reported as missing.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.availableExternalStorage);
        if (appCompatTextView != null) {
            id = R.id.availableInternalStorage;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.availableInternalStorage);
            if (appCompatTextView2 != null) {
                id = R.id.btnPauseDownload;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btnPauseDownload);
                if (linearLayoutCompat != null) {
                    id = R.id.btnRemoveDownload;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btnRemoveDownload);
                    if (linearLayoutCompat2 != null) {
                        id = R.id.btnResumeDownload;
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btnResumeDownload);
                        if (linearLayoutCompat3 != null) {
                            id = R.id.btnStartDownload;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnStartDownload);
                            if (appCompatButton != null) {
                                id = R.id.containerContent;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerContent);
                                if (constraintLayout != null) {
                                    id = R.id.containerProgress;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.containerProgress);
                                    if (frameLayout != null) {
                                        id = R.id.downloadSettingsContainer;
                                        // A plain LinearLayout here, while the button containers
                                        // use LinearLayoutCompat. The two classes are unrelated,
                                        // so the cast must match exactly what the layout declares.
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.downloadSettingsContainer);
                                        if (linearLayout != null) {
                                            id = R.id.errorMessage;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.errorMessage);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.fileSize;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fileSize);
                                                if (appCompatTextView4 != null) {
                                                    id = R.id.progressDownload;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressDownload);
                                                    if (progressBar != null) {
                                                        id = R.id.progressDownloadContainer;
                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.progressDownloadContainer);
                                                        if (linearLayoutCompat4 != null) {
                                                            id = R.id.progressText;
                                                            // Cast to plain TextView, which also accepts an
                                                            // AppCompatTextView, since that class extends
                                                            // TextView.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.progressText);
                                                            if (textView != null) {
                                                                id = R.id.space;
                                                                Space space = (Space) ViewBindings.findChildViewById(view, R.id.space);
                                                                if (space != null) {
                                                                    // The title id is read from com.onesignal.R rather
                                                                    // than from the app's R class. The layout's view
                                                                    // must carry that id, and a missing one is reported
                                                                    // under that resource's name.
                                                                    id = com.onesignal.R.id.title;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.onesignal.R.id.title);
                                                                    if (appCompatTextView5 != null) {
                                                                        id = R.id.topThumb;
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.topThumb);
                                                                        if (appCompatImageView != null) {
                                                                            // Reached only after all seventeen lookups return a
                                                                            // view. The final cast of the root to
                                                                            // ConstraintLayout happens here, after the lookups.
                                                                            return new DialogDownloadSettingsBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, appCompatButton, constraintLayout, frameLayout, linearLayout, appCompatTextView3, appCompatTextView4, progressBar, linearLayoutCompat4, textView, space, appCompatTextView5, appCompatImageView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, if fourteen lookups succeed and space is missing, id holds R.id.space and
        // the message names it. title and topThumb are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogDownloadSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root instead of the parent, so
        // bind gets the view it casts. A non-null parent still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.dialog_download_settings, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null on this path, or addView throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
