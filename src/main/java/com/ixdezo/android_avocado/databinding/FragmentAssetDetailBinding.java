/*
 * Binds an already inflated asset detail layout to typed fields. bind walks the view tree under
 * the given root and looks up each child by resource id. It casts each child to its expected
 * widget type and wraps included sub-layouts in their own binding objects. Required views are
 * checked one after another in a fixed order, and the first absent one ends the walk with a
 * NullPointerException that names its id. A few views are taken as found, so their fields may be
 * null. The private constructor only copies what bind found into public final fields, and getRoot
 * hands back the root view that bind received.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;
import com.ixdezo.android_avocado.feature.assetdetail.AssetProgressView;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.ui.AutoPlayTrailerView;

/**
 * Holds one reference per looked-up view or nested binding. Each field is set once in the
 * constructor and never reassigned, so it reflects the view tree exactly as it stood when bind
 * ran.
 */
public final class FragmentAssetDetailBinding implements ViewBinding {
    /**
     * Nested bindings like this one are built in bind from the found container view; their own
     * fields reach the children of that included sub-layout.
     */
    public final LayoutAssetCountryOriginBinding countryOrigin;
    public final LayoutAssetLanguagesAvailabilityBinding languagesAvailability;
    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and rootContainer
     * holds the very same object.
     */
    private final ConstraintLayout rootView;
    /**
     * Bound from R.id.assertDetailsPlayerContainer, so search for that id, not the field name,
     * when tracing this view to the layout; it is the first required lookup in bind.
     */
    public final FrameLayout playerContainer;
    public final ItemAssetDetailsTabControllerBinding contentGroupsTab;
    /**
     * Required CardView bound from R.id.assetDetailPosterContainerView; not to be confused with
     * posterContainer, which is a different, optional ConstraintLayout.
     */
    public final CardView posterContainerView;
    public final AppCompatImageView posterImageView;
    public final AvocadedEpoxyRecyclerView recyclerView;
    /**
     * Wraps the view found under R.id.assetDetailsActionbar; note the lowercase "bar" in the id
     * when searching layouts.
     */
    public final ItemAssetActionBarBinding actionBar;
    public final NestedScrollView detailsContainer;
    public final ConstraintLayout detailsContentContainer;
    public final LayoutAssetDeviceAvailabilityBinding deviceAvailability;
    public final FrameLayout pageSkeletonContainer;
    public final ItemAssetDetailCommonBinding playInfo;
    /**
     * Bound from R.id.assetProgress; the cast in bind throws ClassCastException if the view with
     * that id is not an AssetProgressView.
     */
    public final AssetProgressView progress;
    public final AutoPlayTrailerView autoPlayTrailerView;
    public final AppCompatImageView backButton;
    /**
     * Bound from R.id.barrier6 without a null check, like infoBarrier from R.id.barrierInfo, so
     * either field may be null and callers should check before use.
     */
    public final Barrier firstBarrier;
    public final Barrier infoBarrier;
    /**
     * Typed as plain View, so no cast is applied and any widget carrying R.id.bottomAnchor
     * satisfies the required lookup.
     */
    public final View bottomAnchor;
    public final LayoutCatfishContainerBinding catfishContainer;
    public final FrameLayout contentGroupsContainer;
    /**
     * Looked up from R.id.description_section without a null check, so this field may be null.
     */
    public final LinearLayout descriptionSection;
    /**
     * Required, but kept as a plain View, so the lookup only checks presence and never the widget
     * type.
     */
    public final View descriptionStubContainer;
    /**
     * A ViewStub removes itself from its parent when inflated, so after inflation this field still
     * points at the detached stub rather than the inflated description content.
     */
    public final ViewStub descriptionViewStub;
    public final Guideline guideline;
    /**
     * Looked up without a null check, so it may be null.
     */
    public final FrameLayout infoOverlay;
    public final LayoutAssetDetailsMainInfoBinding layoutAssetMainInfo;
    /**
     * Looked up from R.id.posterContainer without a null check, so it may be null, unlike the
     * required posterContainerView.
     */
    public final ConstraintLayout posterContainer;
    public final LayoutAssetPosterLogoLabelBinding posterLayout;
    /**
     * Same object as rootView: bind passes the cast root view for both parameters.
     */
    public final ConstraintLayout rootContainer;
    public final FrameLayout seasonsFragmentContainer;
    public final FrameLayout shadowOverlay;
    public final ItemAssetShareRecomendationBinding shareRecommendationsActionBar;
    public final LayoutAssetSubtitlesBinding subtitles;
    /**
     * Looked up without a null check, so it may be null even though guideline, its sibling, is
     * required.
     */
    public final Guideline topGuideline;
    /**
     * Bound from R.id.tvBntShowAllSeries; it is the last required lookup in bind, so it is checked
     * only after every other view was found.
     */
    public final TextView showAllSeriesButton;

    /**
     * Only copies arguments into fields, without checks. bind is its sole caller and passes
     * arguments in exactly this positional order, so adding or reordering a view means editing
     * this parameter list and that call together. Several parameters share a type, including six
     * FrameLayout and four ConstraintLayout parameters. Two swapped arguments would therefore
     * still compile and silently put views in the wrong fields.
     */
    private FragmentAssetDetailBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ItemAssetDetailsTabControllerBinding itemAssetDetailsTabControllerBinding, CardView cardView, AppCompatImageView appCompatImageView, AvocadedEpoxyRecyclerView avocadedEpoxyRecyclerView, ItemAssetActionBarBinding itemAssetActionBarBinding, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout2, LayoutAssetDeviceAvailabilityBinding layoutAssetDeviceAvailabilityBinding, FrameLayout frameLayout2, ItemAssetDetailCommonBinding itemAssetDetailCommonBinding, AssetProgressView assetProgressView, AutoPlayTrailerView autoPlayTrailerView, AppCompatImageView appCompatImageView2, Barrier barrier, Barrier barrier2, View view, LayoutCatfishContainerBinding layoutCatfishContainerBinding, FrameLayout frameLayout3, LayoutAssetCountryOriginBinding layoutAssetCountryOriginBinding, LinearLayout linearLayout, View view2, ViewStub viewStub, Guideline guideline, FrameLayout frameLayout4, LayoutAssetLanguagesAvailabilityBinding layoutAssetLanguagesAvailabilityBinding, LayoutAssetDetailsMainInfoBinding layoutAssetDetailsMainInfoBinding, ConstraintLayout constraintLayout3, LayoutAssetPosterLogoLabelBinding layoutAssetPosterLogoLabelBinding, ConstraintLayout constraintLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, ItemAssetShareRecomendationBinding itemAssetShareRecomendationBinding, LayoutAssetSubtitlesBinding layoutAssetSubtitlesBinding, Guideline guideline2, TextView textView) {
        // The first argument becomes the root; bind passes the cast root view here and passes it
        // again later in the list for rootContainer.
        this.rootView = constraintLayout;
        this.playerContainer = frameLayout;
        this.contentGroupsTab = itemAssetDetailsTabControllerBinding;
        this.posterContainerView = cardView;
        this.posterImageView = appCompatImageView;
        this.recyclerView = avocadedEpoxyRecyclerView;
        this.actionBar = itemAssetActionBarBinding;
        this.detailsContainer = nestedScrollView;
        this.detailsContentContainer = constraintLayout2;
        this.deviceAvailability = layoutAssetDeviceAvailabilityBinding;
        this.pageSkeletonContainer = frameLayout2;
        this.playInfo = itemAssetDetailCommonBinding;
        this.progress = assetProgressView;
        this.autoPlayTrailerView = autoPlayTrailerView;
        this.backButton = appCompatImageView2;
        this.firstBarrier = barrier;
        this.infoBarrier = barrier2;
        this.bottomAnchor = view;
        this.catfishContainer = layoutCatfishContainerBinding;
        this.contentGroupsContainer = frameLayout3;
        this.countryOrigin = layoutAssetCountryOriginBinding;
        this.descriptionSection = linearLayout;
        this.descriptionStubContainer = view2;
        this.descriptionViewStub = viewStub;
        this.guideline = guideline;
        this.infoOverlay = frameLayout4;
        this.languagesAvailability = layoutAssetLanguagesAvailabilityBinding;
        this.layoutAssetMainInfo = layoutAssetDetailsMainInfoBinding;
        this.posterContainer = constraintLayout3;
        this.posterLayout = layoutAssetPosterLogoLabelBinding;
        this.rootContainer = constraintLayout4;
        this.seasonsFragmentContainer = frameLayout5;
        this.shadowOverlay = frameLayout6;
        this.shareRecommendationsActionBar = itemAssetShareRecomendationBinding;
        this.subtitles = layoutAssetSubtitlesBinding;
        this.topGuideline = guideline2;
        this.showAllSeriesButton = textView;
    }

    // Views that exist only in some layout variants are looked up without a null check.
    public static FragmentAssetDetailBinding bind(View view) {
        // Before each required lookup, id is set to that view's id. When a check fails, control
        // drops out of every enclosing if to the single throw at the end, and id still names the
        // view that was missing. Example: if every view up to autoPlayTrailerView exists but the
        // back button does not, id was last set to R.id.backButton, the null check fails, and the
        // exception names that id.
        int id = R.id.assertDetailsPlayerContainer;
        // findChildViewById searches the tree below the root. If a view with this id exists but
        // has another class, the cast throws ClassCastException instead of the
        // NullPointerException below.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.assertDetailsPlayerContainer);
        if (frameLayout != null) {
            id = R.id.assetContentGroupsTab;
            View contentGroupsTabView = ViewBindings.findChildViewById(view, R.id.assetContentGroupsTab);
            if (contentGroupsTabView != null) {
                // The included view is wrapped at once, before the later lookups run. Any
                // exception from this nested bind leaves the method immediately, and the remaining
                // views are never checked.
                ItemAssetDetailsTabControllerBinding contentGroupsTabBinding = ItemAssetDetailsTabControllerBinding.bind(contentGroupsTabView);
                id = R.id.assetDetailPosterContainerView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.assetDetailPosterContainerView);
                if (cardView != null) {
                    id = R.id.assetDetailPosterImageView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.assetDetailPosterImageView);
                    if (appCompatImageView != null) {
                        id = R.id.assetDetailRecyclerView;
                        AvocadedEpoxyRecyclerView avocadedEpoxyRecyclerView = (AvocadedEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.assetDetailRecyclerView);
                        if (avocadedEpoxyRecyclerView != null) {
                            id = R.id.assetDetailsActionbar;
                            View actionBarView = ViewBindings.findChildViewById(view, R.id.assetDetailsActionbar);
                            if (actionBarView != null) {
                                ItemAssetActionBarBinding actionBarBinding = ItemAssetActionBarBinding.bind(actionBarView);
                                id = R.id.assetDetailsContainer;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.assetDetailsContainer);
                                if (nestedScrollView != null) {
                                    id = R.id.assetDetailsContentContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.assetDetailsContentContainer);
                                    if (constraintLayout != null) {
                                        id = R.id.assetDeviceAvailability;
                                        View deviceAvailabilityView = ViewBindings.findChildViewById(view, R.id.assetDeviceAvailability);
                                        if (deviceAvailabilityView != null) {
                                            LayoutAssetDeviceAvailabilityBinding deviceAvailabilityBinding = LayoutAssetDeviceAvailabilityBinding.bind(deviceAvailabilityView);
                                            id = R.id.assetPageSkeletonContainer;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.assetPageSkeletonContainer);
                                            if (frameLayout2 != null) {
                                                id = R.id.assetPlayInfo;
                                                View playInfoView = ViewBindings.findChildViewById(view, R.id.assetPlayInfo);
                                                if (playInfoView != null) {
                                                    ItemAssetDetailCommonBinding playInfoBinding = ItemAssetDetailCommonBinding.bind(playInfoView);
                                                    id = R.id.assetProgress;
                                                    AssetProgressView assetProgressView = (AssetProgressView) ViewBindings.findChildViewById(view, R.id.assetProgress);
                                                    if (assetProgressView != null) {
                                                        id = R.id.autoPlayTrailerView;
                                                        AutoPlayTrailerView autoPlayTrailerView = (AutoPlayTrailerView) ViewBindings.findChildViewById(view, R.id.autoPlayTrailerView);
                                                        if (autoPlayTrailerView != null) {
                                                            id = R.id.backButton;
                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backButton);
                                                            if (appCompatImageView2 != null) {
                                                                // No id assignment precedes these two lookups, so a
                                                                // missing barrier can never be the one named by the
                                                                // final exception. It simply leaves a null field.
                                                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier6);
                                                                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, R.id.barrierInfo);
                                                                id = R.id.bottomAnchor;
                                                                View bottomAnchorView = ViewBindings.findChildViewById(view, R.id.bottomAnchor);
                                                                if (bottomAnchorView != null) {
                                                                    id = R.id.catfish_container;
                                                                    View catfishContainerView = ViewBindings.findChildViewById(view, R.id.catfish_container);
                                                                    if (catfishContainerView != null) {
                                                                        LayoutCatfishContainerBinding catfishContainerBinding = LayoutCatfishContainerBinding.bind(catfishContainerView);
                                                                        id = R.id.contentGroupsContainer;
                                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.contentGroupsContainer);
                                                                        if (frameLayout3 != null) {
                                                                            id = R.id.countryOrigin;
                                                                            View countryOriginView = ViewBindings.findChildViewById(view, R.id.countryOrigin);
                                                                            if (countryOriginView != null) {
                                                                                LayoutAssetCountryOriginBinding countryOriginBinding = LayoutAssetCountryOriginBinding.bind(countryOriginView);
                                                                                // Optional like the barriers. id still holds
                                                                                // R.id.countryOrigin here and is reset by the next
                                                                                // required lookup before any throw can happen.
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.description_section);
                                                                                id = R.id.descriptionStubContainer;
                                                                                View descriptionStubContainerView = ViewBindings.findChildViewById(view, R.id.descriptionStubContainer);
                                                                                if (descriptionStubContainerView != null) {
                                                                                    id = R.id.descriptionViewStub;
                                                                                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.descriptionViewStub);
                                                                                    if (viewStub != null) {
                                                                                        id = R.id.guideline;
                                                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                                                                                        if (guideline != null) {
                                                                                            // Optional: infoOverlay may be null, and id is not
                                                                                            // touched.
                                                                                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.infoOverlay);
                                                                                            id = R.id.languagesAvailability;
                                                                                            View languagesAvailabilityView = ViewBindings.findChildViewById(view, R.id.languagesAvailability);
                                                                                            if (languagesAvailabilityView != null) {
                                                                                                LayoutAssetLanguagesAvailabilityBinding languagesAvailabilityBinding = LayoutAssetLanguagesAvailabilityBinding.bind(languagesAvailabilityView);
                                                                                                id = R.id.layoutAssetMainInfo;
                                                                                                View mainInfoView = ViewBindings.findChildViewById(view, R.id.layoutAssetMainInfo);
                                                                                                if (mainInfoView != null) {
                                                                                                    LayoutAssetDetailsMainInfoBinding mainInfoBinding = LayoutAssetDetailsMainInfoBinding.bind(mainInfoView);
                                                                                                    // Optional: posterContainer may be null, while
                                                                                                    // posterLayout right after it is required.
                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.posterContainer);
                                                                                                    id = R.id.posterLayout;
                                                                                                    View posterLayoutView = ViewBindings.findChildViewById(view, R.id.posterLayout);
                                                                                                    if (posterLayoutView != null) {
                                                                                                        LayoutAssetPosterLogoLabelBinding posterLayoutBinding = LayoutAssetPosterLogoLabelBinding.bind(posterLayoutView);
                                                                                                        // The root is taken from the argument rather than
                                                                                                        // searched for. This cast throws ClassCastException
                                                                                                        // if the layout's root is not a ConstraintLayout,
                                                                                                        // and the result is stored as both rootView and
                                                                                                        // rootContainer.
                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                                                                        id = R.id.seasonsFragmentContainer;
                                                                                                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seasonsFragmentContainer);
                                                                                                        if (frameLayout5 != null) {
                                                                                                            id = R.id.shadowOverlay;
                                                                                                            FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.shadowOverlay);
                                                                                                            if (frameLayout6 != null) {
                                                                                                                id = R.id.shareRecommendationsActionBar;
                                                                                                                View shareRecommendationsView = ViewBindings.findChildViewById(view, R.id.shareRecommendationsActionBar);
                                                                                                                if (shareRecommendationsView != null) {
                                                                                                                    ItemAssetShareRecomendationBinding shareRecommendationsBinding = ItemAssetShareRecomendationBinding.bind(shareRecommendationsView);
                                                                                                                    id = R.id.subtitles;
                                                                                                                    View subtitlesView = ViewBindings.findChildViewById(view, R.id.subtitles);
                                                                                                                    if (subtitlesView != null) {
                                                                                                                        LayoutAssetSubtitlesBinding subtitlesBinding = LayoutAssetSubtitlesBinding.bind(subtitlesView);
                                                                                                                        // Optional: topGuideline may be null, and the id
                                                                                                                        // assignment that follows belongs to the
                                                                                                                        // show-all-series lookup.
                                                                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.topGuideline);
                                                                                                                        id = R.id.tvBntShowAllSeries;
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBntShowAllSeries);
                                                                                                                        if (textView != null) {
                                                                                                                            // Reached only when every required lookup succeeded.
                                                                                                                            // The optional views may still be null in this call.
                                                                                                                            return new FragmentAssetDetailBinding(constraintLayout3, frameLayout, contentGroupsTabBinding, cardView, appCompatImageView, avocadedEpoxyRecyclerView, actionBarBinding, nestedScrollView, constraintLayout, deviceAvailabilityBinding, frameLayout2, playInfoBinding, assetProgressView, autoPlayTrailerView, appCompatImageView2, barrier, barrier2, bottomAnchorView, catfishContainerBinding, frameLayout3, countryOriginBinding, linearLayout, descriptionStubContainerView, viewStub, guideline, frameLayout4, languagesAvailabilityBinding, mainInfoBinding, constraintLayout2, posterLayoutBinding, constraintLayout3, frameLayout5, frameLayout6, shareRecommendationsBinding, subtitlesBinding, guideline2, textView);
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
        // Reached whenever a required lookup returned null. getResourceName turns id into a full
        // "package:type/name" string for the message, so a missing back button reports its
        // complete resource name. Callers wanting to recover must catch NullPointerException, not
        // a binding-specific type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Meets the ViewBinding contract, so generic code can reach the root view without knowing this
     * class.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
