/*
 * Gives typed references to the views of the feature_compose_screen layout, whose top view is a
 * NestedScrollView. Callers either pass an already inflated hierarchy to bind, or call inflate,
 * which builds the layout, optionally attaches it, and then hands its root to bind. bind resolves
 * fifteen required child views by resource ID and calls the private constructor only after every
 * lookup has succeeded, so a constructed binding never holds a null field. A layout lacking any of
 * these views makes bind throw instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

/**
 * Several field names differ from their IDs: actionButton comes from R.id.screenActionButton,
 * titleView from R.id.screenTitleView and subtitleView from R.id.screenSubtitleView. When renaming
 * views in the layout, search by ID rather than by field name.
 */
public final class ComposeScreenBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as NestedScrollView because bind casts
     * the view it receives to that type.
     */
    private final NestedScrollView root;

    public final MaterialButton backButton;

    public final AppCompatImageView heroImage;

    public final MaterialButton actionButton;

    /**
     * Hosts Compose content inside this view-based layout; this class only finds the view and sets
     * no content on it.
     */
    public final ComposeView composeHost;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout detailLayout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView metaLabel;

    public final AppCompatTextView priceLabel;

    public final AppCompatTextView ratingLabel;

    public final AppCompatImageView badgeIcon;

    public final AppCompatTextView footerLabel;

    public final AppCompatTextView footnoteLabel;

    /**
     * Private, so bind is the only way to obtain an instance; it stores the references exactly as
     * given and checks nothing, relying on bind to pass only non-null views.
     */
    private ComposeScreenBinding(NestedScrollView root, MaterialButton backButton,
            AppCompatImageView heroImage, MaterialButton actionButton, ComposeView composeHost,
            ConstraintLayout cardLayout, ConstraintLayout detailLayout,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView descriptionView, AppCompatTextView metaLabel,
            AppCompatTextView priceLabel, AppCompatTextView ratingLabel,
            AppCompatImageView badgeIcon, AppCompatTextView footerLabel,
            AppCompatTextView footnoteLabel) {
        this.root = root;
        this.backButton = backButton;
        this.heroImage = heroImage;
        this.actionButton = actionButton;
        this.composeHost = composeHost;
        this.cardLayout = cardLayout;
        this.detailLayout = detailLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.metaLabel = metaLabel;
        this.priceLabel = priceLabel;
        this.ratingLabel = ratingLabel;
        this.badgeIcon = badgeIcon;
        this.footerLabel = footerLabel;
        this.footnoteLabel = footnoteLabel;
    }

    /**
     * Returns the same view object that was passed to bind, so changes made through it act on the
     * live hierarchy.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * rootView must be the layout's top view and must be a NestedScrollView. A wrong type only
     * fails at the final cast, after all fifteen child lookups have already passed.
     */
    @NonNull
    public static ComposeScreenBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // id is assigned before each lookup so that a break leaves it naming the view that failed.
        // For example, a layout without heroImage exits here with id equal to R.id.heroImage, and
        // none of the later lookups run.
        missingId: {
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.heroImage;
            AppCompatImageView heroImage = ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = R.id.screenActionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.composeHost;
            ComposeView composeHost = ViewBindings.findChildViewById(rootView, id);
            if (composeHost == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.screenTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.screenSubtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.metaLabel;
            AppCompatTextView metaLabel = ViewBindings.findChildViewById(rootView, id);
            if (metaLabel == null) {
                break missingId;
            }

            id = R.id.priceLabel;
            AppCompatTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.ratingLabel;
            AppCompatTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ratingLabel == null) {
                break missingId;
            }

            id = R.id.badgeIcon;
            AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.footerLabel;
            AppCompatTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }

            id = R.id.footnoteLabel;
            AppCompatTextView footnoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (footnoteLabel == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view. Each generic lookup is checked
            // against the declared local type, so a widget of another class in the layout throws
            // ClassCastException, not the missing-view error.
            return new ComposeScreenBinding((NestedScrollView) rootView, backButton, heroImage,
                    actionButton, composeHost, cardLayout, detailLayout, titleView, subtitleView,
                    descriptionView, metaLabel, priceLabel, ratingLabel, badgeIcon, footerLabel,
                    footnoteLabel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message identifies the view. When several views are missing, only
        // the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws NullPointerException
     * despite the Nullable annotation.
     */
    @NonNull
    public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params suited to that
        // parent; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.feature_compose_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown while the
        // root is already attached to parent.
        return bind(root);
    }
}
