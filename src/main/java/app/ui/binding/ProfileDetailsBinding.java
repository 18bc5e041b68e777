/*
 * Binds the profile_details layout, whose root is a LinearLayout, to seventeen required children,
 * three of them Guidelines. inflate builds the tree and passes it to bind. bind looks up every
 * child by id in field order; at the first absent one it throws a NullPointerException naming that
 * resource, and otherwise it builds the holder. All fields are final and non-null once bind
 * returns, and the binding only references the views, leaving their content to the code that uses
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root type is LinearLayout, so getRoot and the cast in bind differ from the
 * ConstraintLayout-rooted bindings alongside it.
 */
public final class ProfileDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView coverImage;

    /**
     * The lookup casts to CircleImageView, so the layout must declare that class or a subclass
     * under this id, or binding throws ClassCastException.
     */
    public final CircleImageView avatarImage;

    /**
     * Guidelines are views, so they are found and required like any other child. A layout whose
     * guideline has a different id fails binding.
     */
    public final Guideline startGuideline;

    public final TextView nameText;

    public final TextView handleText;

    public final Guideline endGuideline;

    public final TextView bioText;

    public final Toolbar profileToolbar;

    public final TextView locationText;

    public final Guideline topGuideline;

    public final MaterialButton followButton;

    public final TextView followersText;

    public final TextView followingText;

    public final TextView postsText;

    public final TextView likesText;

    /**
     * R.id constants are shared across the app's layouts, so this statusText uses the same id
     * constant as the field of that name in FormScreenBinding, here typed as a plain TextView.
     */
    public final TextView statusText;

    public final AppCompatSeekBar progressSeekBar;

    /**
     * Order must match both the fields and the call in bind. With nine TextView and three
     * Guideline parameters, swapping two of the same type would compile silently.
     */
    private ProfileDetailsBinding(LinearLayout rootView,
            ImageView coverImage,
            CircleImageView avatarImage,
            Guideline startGuideline,
            TextView nameText,
            TextView handleText,
            Guideline endGuideline,
            TextView bioText,
            Toolbar profileToolbar,
            TextView locationText,
            Guideline topGuideline,
            MaterialButton followButton,
            TextView followersText,
            TextView followingText,
            TextView postsText,
            TextView likesText,
            TextView statusText,
            AppCompatSeekBar progressSeekBar) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.startGuideline = startGuideline;
        this.nameText = nameText;
        this.handleText = handleText;
        this.endGuideline = endGuideline;
        this.bioText = bioText;
        this.profileToolbar = profileToolbar;
        this.locationText = locationText;
        this.topGuideline = topGuideline;
        this.followButton = followButton;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
        this.likesText = likesText;
        this.statusText = statusText;
        this.progressSeekBar = progressSeekBar;
    }

    /**
     * Returns the root already typed as LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The branch below does the attaching, so bind still
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.profile_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for seventeen ids in the order below. The root itself
     * must be a LinearLayout.
     */
    public static ProfileDetailsBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.handleText;
            TextView handleText = ViewBindings.findChildViewById(rootView, id);
            if (handleText == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.bioText;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }

            // The toolbar sits mid-order, so if it is absent the error is raised before
            // locationText or any later view is searched.
            id = R.id.profileToolbar;
            Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.locationText;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.followButton;
            MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.followersText;
            TextView followersText = ViewBindings.findChildViewById(rootView, id);
            if (followersText == null) {
                break missingId;
            }

            id = R.id.followingText;
            TextView followingText = ViewBindings.findChildViewById(rootView, id);
            if (followingText == null) {
                break missingId;
            }

            id = R.id.postsText;
            TextView postsText = ViewBindings.findChildViewById(rootView, id);
            if (postsText == null) {
                break missingId;
            }

            id = R.id.likesText;
            TextView likesText = ViewBindings.findChildViewById(rootView, id);
            if (likesText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The seek bar is checked last, so passing this test means all seventeen lookups
            // returned views.
            id = R.id.progressSeekBar;
            AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even though
            // every child was found.
            return new ProfileDetailsBinding((LinearLayout) rootView, coverImage, avatarImage,
                    startGuideline, nameText, handleText, endGuideline, bioText, profileToolbar,
                    locationText, topGuideline, followButton, followersText, followingText,
                    postsText, likesText, statusText, progressSeekBar);
        }
        // Runs only after a break, and converts the failed id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
