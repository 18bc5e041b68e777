/*
 * Binds a scrolling screen with title, subtitle and label texts, a content area, a button
 * container and a progress button, all under a NestedScrollView root. Only bind is offered, so the
 * layout must be inflated elsewhere. bind requires all six children and stops at the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.helpers.ProgressButtonView;

public final class ScrollLayoutBinding implements ViewBinding {
    public final ConstraintLayout buttonContainer;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView labelText;
    public final ProgressButtonView progressButton;
    private final NestedScrollView root;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    private ScrollLayoutBinding(NestedScrollView root, AppCompatTextView titleText, RelativeLayout contentLayout, AppCompatTextView subtitleText, ConstraintLayout buttonContainer, ProgressButtonView progressButton, AppCompatTextView labelText) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.buttonContainer = buttonContainer;
        this.progressButton = progressButton;
        this.labelText = labelText;
    }

    /**
     * The lookups run in a fixed order while id tracks the current one, so the
     * NullPointerException names the earliest missing view; if contentLayout_5 is absent, the
     * later views are never searched.
     */
    public static ScrollLayoutBinding bind(View view) {
        int id = R.id.vTag;
        // The titleText field is bound to the view with ID vTag.
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vTag);
        if (titleText != null) {
            id = R.id.contentLayout_5;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.contentLayout_5);
            if (contentLayout != null) {
                id = R.id.subtitleText_7;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitleText_7);
                if (subtitleText != null) {
                    id = R.id.buttonContainer;
                    ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.buttonContainer);
                    if (buttonContainer != null) {
                        id = R.id.progressButton;
                        // The progress button must be a ProgressButtonView; a view of another
                        // class under this ID makes the cast fail.
                        ProgressButtonView progressButton = (ProgressButtonView) ViewBindings.findChildViewById(view, R.id.progressButton);
                        if (progressButton != null) {
                            id = R.id.labelText_2;
                            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.labelText_2);
                            if (labelText != null) {
                                // The root cast requires the given view itself to be a
                                // NestedScrollView.
                                return new ScrollLayoutBinding((NestedScrollView) view, titleText, contentLayout, subtitleText, buttonContainer, progressButton, labelText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
