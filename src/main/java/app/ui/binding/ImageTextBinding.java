/*
 * Gives typed access to a ConstraintLayout card root's background image, icon, title and subtitle,
 * all of them required. The root itself is exposed again as contentLayout. bind checks the
 * children in that order and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class ImageTextBinding implements ViewBinding {
    /**
     * The root itself rather than a child; bind assigns it from the cast root.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView imageBackground;
    public final AppCompatImageView imageIcon;
    public final AppCompatTextView subtitleText;
    /**
     * Looked up under the id cardTitle, not titleText.
     */
    public final AppCompatTextView titleText;
    private final ConstraintLayout rootView;

    private ImageTextBinding(ConstraintLayout rootView, ImageView imageBackground, ConstraintLayout contentLayout, AppCompatImageView imageIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.imageBackground = imageBackground;
        this.contentLayout = contentLayout;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * For example, if imageBackground and imageIcon are found but cardTitle is not, id was last
     * set to R.id.cardTitle. That name then appears in the message, and subtitleText is never
     * looked up.
     */
    public static ImageTextBinding bind(View rootView) {
        int id = R.id.imageBackground;
        ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageBackground);
        if (imageBackground != null) {
            // The cast runs as soon as the background image is found. If the root is not a
            // ConstraintLayout, ClassCastException is thrown before the icon, title and subtitle
            // are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.imageIcon;
            AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageIcon);
            if (imageIcon != null) {
                id = R.id.cardTitle;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cardTitle);
                if (titleText != null) {
                    id = R.id.subtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                    if (subtitleText != null) {
                        return new ImageTextBinding((ConstraintLayout) rootView, imageBackground, contentLayout, imageIcon, titleText, subtitleText);
                    }
                }
            }
        }
        // Reached only after a null lookup; id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
