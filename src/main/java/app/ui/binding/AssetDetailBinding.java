/*
 * Keeps typed references to the views of an asset detail layout whose root is a ConstraintLayout,
 * filled once by the static bind method and never reassigned. bind runs a fixed sequence of ID
 * lookups under the given root. It hands each found section view to that section type's own bind
 * to get a nested binding, then passes everything to the private constructor. Seventeen lookups
 * are required and abort with a NullPointerException naming the missing ID; the other eleven are
 * stored as null when their view is absent. getRoot returns the same ConstraintLayout that bind
 * received, which rootContent also exposes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;
import com.ixdezo.android_avocado.feature.assetdetail.AssetProgressView;

public final class AssetDetailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Filled from the view with ID R.id.backButton, not from an ID named after this field, so that
     * is the ID the layout must keep; bind throws when it is missing.
     */
    public final AppCompatImageView infoIcon;

    public final ConstraintLayout contentLayout;

    /**
     * Nested binding built by ExpandableTextBinding.bind over the view under
     * R.id.descriptionSection; bind refuses to create an instance without that view.
     */
    public final ExpandableTextBinding descriptionSection;

    public final View divider;

    /**
     * Looked up without a null check, so it is null whenever the layout has no R.id.epoxyList
     * view; test it before use.
     */
    public final AvocadedEpoxyRecyclerView epoxyList;

    /**
     * Optional like epoxyList: null when R.id.detailsLayout_2 is not found under the root.
     */
    public final LinearLayout detailsLayout;

    public final InfoCardsBinding episodesSection;

    public final FrameLayout posterContainer;

    public final AppCompatImageView posterImage;

    public final CardView posterCard;

    public final AssetProgressView progressView;

    /**
     * All four Guideline fields are optional lookups and may be null; this one comes from
     * R.id.startGuideline_2.
     */
    public final Guideline startGuideline;

    public final Guideline middleGuideline;

    /**
     * Filled from R.id.verticalGuideMid, not from an ID named after this field; may be null.
     */
    public final Guideline endGuideline;

    public final Guideline bottomGuideline;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    /**
     * May be null, because bind reads R.id.playButton without checking the result.
     */
    public final AppCompatButton playButton;

    /**
     * May be null, since R.id.bottomContainer is an optional lookup in bind.
     */
    public final FrameLayout bottomContainer;

    public final RecyclerView relatedList;

    /**
     * Null when no view carries R.id.ratingSection, because bind only calls ButtonBarBinding.bind
     * on a view it actually found.
     */
    public final ButtonBarBinding ratingSection;

    /**
     * Same rule as ratingSection: null unless a view under R.id.progressSection exists to pass to
     * RootLayoutBinding.bind.
     */
    public final RootLayoutBinding progressSection;

    public final ButtonsBinding buttonsSection;

    /**
     * The same object as the private rootView field; both come from the single cast of the root in
     * bind.
     */
    public final ConstraintLayout rootContent;

    public final NestedScrollView scrollView;

    public final SummaryRowBinding infoSection;

    /**
     * May be null, since R.id.spacer is looked up without a check.
     */
    public final Space spacer;

    public final FlowTileBinding headerSection;

    public final ImageTextRowBinding actionsSection;

    /**
     * Returned by getRoot; it is always the view passed to bind, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Resolves every view of the layout under rootView, checking the required ones in the order
     * written and building the nested bindings as it goes. A missing required view ends the
     * labeled block and leads to the exception below; a root that is not a ConstraintLayout fails
     * at the cast with ClassCastException.
     */
    public static AssetDetailBinding bind(@androidx.annotation.NonNull final View rootView) {
        // Holds the ID of the lookup in progress and is reassigned before every lookup, optional
        // ones included, so at a break it still names the view that was missing. Example: if
        // posterCard is found but posterImage is not, id equals R.id.posterImage when control
        // leaves the block, and the message names posterImage.
        int id;
        // Each failed required check breaks out of this labeled block; only the return at its end
        // avoids the throw that follows it.
        missingId: {
            id = R.id.posterContainer;
            final FrameLayout posterContainer = ViewBindings.findChildViewById(rootView, id);
            if (posterContainer == null) break missingId;
            id = R.id.posterCard;
            final CardView posterCard = ViewBindings.findChildViewById(rootView, id);
            if (posterCard == null) break missingId;
            id = R.id.posterImage;
            final AppCompatImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) break missingId;
            id = R.id.headerSection;
            final View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            // The header view is handed to FlowTileBinding.bind, so the views inside that section
            // are resolved by that type, not by this method.
            final FlowTileBinding headerSection = FlowTileBinding.bind(headerView);
            id = R.id.scrollView_2;
            final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.contentLayout_2;
            final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.relatedList;
            final RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
            if (relatedList == null) break missingId;
            id = R.id.buttonsSection;
            final View buttonsView = ViewBindings.findChildViewById(rootView, id);
            if (buttonsView == null) break missingId;
            final ButtonsBinding buttonsSection = ButtonsBinding.bind(buttonsView);
            id = R.id.progressView;
            final AssetProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missingId;
            id = R.id.backButton;
            final AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) break missingId;
            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.playButton;
            // No null check: a missing play button is stored as null, and id is overwritten by the
            // next lookup before any exception could name it.
            final AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.ratingSection;
            final View ratingView = ViewBindings.findChildViewById(rootView, id);
            // Optional nested section: ButtonBarBinding.bind is called only when the view exists;
            // otherwise the field gets null.
            final ButtonBarBinding ratingSection = (ratingView != null) ? ButtonBarBinding.bind(ratingView) : null;
            id = R.id.progressSection;
            final View progressSectionView = ViewBindings.findChildViewById(rootView, id);
            final RootLayoutBinding progressSection = (progressSectionView != null) ? RootLayoutBinding.bind(progressSectionView) : null;
            id = R.id.epoxyList;
            final AvocadedEpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
            id = R.id.descriptionSection;
            final View descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) break missingId;
            // Required, unlike the two sections above; the check before this line breaks out when
            // R.id.descriptionSection is absent.
            final ExpandableTextBinding descriptionSection = ExpandableTextBinding.bind(descriptionView);
            id = R.id.detailsLayout_2;
            final LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.episodesSection;
            final View episodesView = ViewBindings.findChildViewById(rootView, id);
            if (episodesView == null) break missingId;
            final InfoCardsBinding episodesSection = InfoCardsBinding.bind(episodesView);
            // The lookups from here through bottomContainer are unchecked, so any of these
            // guidelines and the container may be null.
            id = R.id.startGuideline_2;
            final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            id = R.id.middleGuideline;
            final Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            id = R.id.verticalGuideMid;
            final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            id = R.id.bottomContainer;
            final FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.infoSection;
            final View infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) break missingId;
            final SummaryRowBinding infoSection = SummaryRowBinding.bind(infoView);
            id = R.id.actionsSection;
            final View actionsView = ViewBindings.findChildViewById(rootView, id);
            if (actionsView == null) break missingId;
            final ImageTextRowBinding actionsSection = ImageTextRowBinding.bind(actionsView);
            // The root itself is cast rather than looked up; if it is not a ConstraintLayout this
            // throws ClassCastException, which happens only after every earlier required view was
            // found.
            final ConstraintLayout rootContent = (ConstraintLayout) rootView;
            id = R.id.leftContainer;
            final FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) break missingId;
            id = R.id.rightContainer;
            final FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) break missingId;
            id = R.id.spacer;
            final Space spacer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.bottomGuideline_3;
            final Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            // rootContent appears twice in the argument list, once as the layout root and once for
            // the public rootContent field.
            return new AssetDetailBinding(rootContent,
                    posterContainer,
                    posterCard,
                    posterImage,
                    headerSection,
                    scrollView,
                    contentLayout,
                    relatedList,
                    buttonsSection,
                    progressView,
                    infoIcon,
                    divider,
                    playButton,
                    ratingSection,
                    progressSection,
                    epoxyList,
                    descriptionSection,
                    detailsLayout,
                    episodesSection,
                    startGuideline,
                    middleGuideline,
                    endGuideline,
                    bottomContainer,
                    infoSection,
                    actionsSection,
                    rootContent,
                    leftContainer,
                    rightContainer,
                    spacer,
                    bottomGuideline);
        }
        // Reached only through a break; getResourceName turns the numeric ID left in id into its
        // resource name so the message identifies the layout entry.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so instances come only from bind; it copies each argument into its field without
     * checks, which is how the optional views arrive as null.
     */
    private AssetDetailBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
                               final FrameLayout posterContainer,
                               final CardView posterCard,
                               final AppCompatImageView posterImage,
                               final FlowTileBinding headerSection,
                               final NestedScrollView scrollView,
                               final ConstraintLayout contentLayout,
                               final RecyclerView relatedList,
                               final ButtonsBinding buttonsSection,
                               final AssetProgressView progressView,
                               final AppCompatImageView infoIcon,
                               final View divider,
                               final AppCompatButton playButton,
                               final ButtonBarBinding ratingSection,
                               final RootLayoutBinding progressSection,
                               final AvocadedEpoxyRecyclerView epoxyList,
                               final ExpandableTextBinding descriptionSection,
                               final LinearLayout detailsLayout,
                               final InfoCardsBinding episodesSection,
                               final Guideline startGuideline,
                               final Guideline middleGuideline,
                               final Guideline endGuideline,
                               final FrameLayout bottomContainer,
                               final SummaryRowBinding infoSection,
                               final ImageTextRowBinding actionsSection,
                               final ConstraintLayout rootContent,
                               final FrameLayout leftContainer,
                               final FrameLayout rightContainer,
                               final Space spacer,
                               final Guideline bottomGuideline) {
        this.rootView = rootView;
        this.posterContainer = posterContainer;
        this.posterCard = posterCard;
        this.posterImage = posterImage;
        this.headerSection = headerSection;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.relatedList = relatedList;
        this.buttonsSection = buttonsSection;
        this.progressView = progressView;
        this.infoIcon = infoIcon;
        this.divider = divider;
        this.playButton = playButton;
        this.ratingSection = ratingSection;
        this.progressSection = progressSection;
        this.epoxyList = epoxyList;
        this.descriptionSection = descriptionSection;
        this.detailsLayout = detailsLayout;
        this.episodesSection = episodesSection;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.bottomContainer = bottomContainer;
        this.infoSection = infoSection;
        this.actionsSection = actionsSection;
        this.rootContent = rootContent;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.spacer = spacer;
        this.bottomGuideline = bottomGuideline;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root handed to bind, the same reference as rootContent.
        return rootView;
    }
}
