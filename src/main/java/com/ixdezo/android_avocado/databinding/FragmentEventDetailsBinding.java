/*
 * Maps the views of the event-details layout onto typed fields, so callers reach each child
 * through a field instead of repeating id lookups. The static bind method looks each id up under
 * the given root with ViewBindings.findChildViewById. It wraps each included sub-layout in its own
 * binding class through that class's bind method, then passes everything to the private
 * constructor. A required id that is absent stops binding with a NullPointerException naming that
 * id. Ids that may be absent are looked up without a check and left null, matching the @Nullable
 * fields. getRoot returns the root ConstraintLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;
import com.ixdezo.android_avocado.feature.assetdetail.AssetProgressView;

public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout. getRoot returns it, and rootContainer holds the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout assertDetailsPlayerContainer;

  @NonNull
  public final CardView assetDetailPosterContainerView;

  @NonNull
  public final AppCompatImageView assetDetailPosterImageView;

  /**
   * Binding of an included layout rather than a view; reach its children through that binding's
   * own fields.
   */
  @NonNull
  public final ItemAssetActionBarBinding assetDetailsActionbar;

  @NonNull
  public final NestedScrollView assetDetailsContainer;

  @NonNull
  public final ConstraintLayout assetDetailsContentContainer;

  @NonNull
  public final RecyclerView assetMetadataInfoLayout;

  @NonNull
  public final LayoutEventBtnsBinding assetPlayInfo;

  @NonNull
  public final AssetProgressView assetProgress;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View bottomAnchor;

  /**
   * May be null: bind looks this id up without a check and stores whatever it gets.
   */
  @Nullable
  public final AppCompatButton btnShowEventInCatchup;

  /**
   * Built only when the included root exists; otherwise it is null.
   */
  @Nullable
  public final ModelBannerCatfishBinding catFishBanner;

  @Nullable
  public final LayoutCatfishContainerBinding catfishContainer;

  @Nullable
  public final AvocadedEpoxyRecyclerView contentAreaRecyclerView;

  @NonNull
  public final ItemAssetDetailDescriptionBinding descriptionLayout;

  @Nullable
  public final LinearLayout descriptionSection;

  @NonNull
  public final LayoutEventTimerBinding eventStartTimer;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @Nullable
  public final FrameLayout infoOverlay;

  @NonNull
  public final LayoutEventHeaderBinding layoutAssetMainInfo;

  @NonNull
  public final LayoutAssetPosterLogoLabelBinding posterEventLabel;

  /**
   * Same object as rootView: bind casts the root it was given instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout shadowOverlay;

  @Nullable
  public final ItemAssetShareRecomendationBinding shareRecommendationsActionBar;

  @NonNull
  public final FrameLayout skeleton;

  @Nullable
  public final Space spaceMarginTop;

  @Nullable
  public final Guideline topGuideline;

  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout assertDetailsPlayerContainer,
      @NonNull CardView assetDetailPosterContainerView,
      @NonNull AppCompatImageView assetDetailPosterImageView,
      @NonNull ItemAssetActionBarBinding assetDetailsActionbar,
      @NonNull NestedScrollView assetDetailsContainer,
      @NonNull ConstraintLayout assetDetailsContentContainer,
      @NonNull RecyclerView assetMetadataInfoLayout, @NonNull LayoutEventBtnsBinding assetPlayInfo,
      @NonNull AssetProgressView assetProgress, @NonNull AppCompatImageView backButton,
      @NonNull View bottomAnchor, @Nullable AppCompatButton btnShowEventInCatchup,
      @Nullable ModelBannerCatfishBinding catFishBanner,
      @Nullable LayoutCatfishContainerBinding catfishContainer,
      @Nullable AvocadedEpoxyRecyclerView contentAreaRecyclerView,
      @NonNull ItemAssetDetailDescriptionBinding descriptionLayout,
      @Nullable LinearLayout descriptionSection, @NonNull LayoutEventTimerBinding eventStartTimer,
      @Nullable Guideline guideline, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @Nullable FrameLayout infoOverlay,
      @NonNull LayoutEventHeaderBinding layoutAssetMainInfo,
      @NonNull LayoutAssetPosterLogoLabelBinding posterEventLabel,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout shadowOverlay,
      @Nullable ItemAssetShareRecomendationBinding shareRecommendationsActionBar,
      @NonNull FrameLayout skeleton, @Nullable Space spaceMarginTop,
      @Nullable Guideline topGuideline) {
    this.rootView = rootView;
    this.assertDetailsPlayerContainer = assertDetailsPlayerContainer;
    this.assetDetailPosterContainerView = assetDetailPosterContainerView;
    this.assetDetailPosterImageView = assetDetailPosterImageView;
    this.assetDetailsActionbar = assetDetailsActionbar;
    this.assetDetailsContainer = assetDetailsContainer;
    this.assetDetailsContentContainer = assetDetailsContentContainer;
    this.assetMetadataInfoLayout = assetMetadataInfoLayout;
    this.assetPlayInfo = assetPlayInfo;
    this.assetProgress = assetProgress;
    this.backButton = backButton;
    this.bottomAnchor = bottomAnchor;
    this.btnShowEventInCatchup = btnShowEventInCatchup;
    this.catFishBanner = catFishBanner;
    this.catfishContainer = catfishContainer;
    this.contentAreaRecyclerView = contentAreaRecyclerView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionSection = descriptionSection;
    this.eventStartTimer = eventStartTimer;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoOverlay = infoOverlay;
    this.layoutAssetMainInfo = layoutAssetMainInfo;
    this.posterEventLabel = posterEventLabel;
    this.rootContainer = rootContainer;
    this.shadowOverlay = shadowOverlay;
    this.shareRecommendationsActionBar = shareRecommendationsActionBar;
    this.skeleton = skeleton;
    this.spaceMarginTop = spaceMarginTop;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be a ConstraintLayout, or the cast that produces rootContainer throws
   * ClassCastException. findChildViewById searches below the root, so the root view of each
   * included layout is found here before its binding is built.
   */
  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, the break leaves id set to that id, so the
    // code after the block can name it in the exception.
    int id;
    // Labelled block used as a single exit. Each failed required lookup breaks out of it, and only
    // a run in which every required view is found reaches the return inside it.
    missingId: {
      id = R.id.assertDetailsPlayerContainer;
      FrameLayout assertDetailsPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (assertDetailsPlayerContainer == null) {
        break missingId;
      }

      id = R.id.assetDetailPosterContainerView;
      CardView assetDetailPosterContainerView = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailPosterContainerView == null) {
        break missingId;
      }

      id = R.id.assetDetailPosterImageView;
      AppCompatImageView assetDetailPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailPosterImageView == null) {
        break missingId;
      }

      id = R.id.assetDetailsActionbar;
      View assetDetailsActionbar = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsActionbar == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding type. The field exposes this wrapper,
      // not the raw View.
      ItemAssetActionBarBinding binding_assetDetailsActionbar = ItemAssetActionBarBinding.bind(assetDetailsActionbar);

      id = R.id.assetDetailsContainer;
      NestedScrollView assetDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsContainer == null) {
        break missingId;
      }

      id = R.id.assetDetailsContentContainer;
      ConstraintLayout assetDetailsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsContentContainer == null) {
        break missingId;
      }

      id = R.id.assetMetadataInfoLayout;
      RecyclerView assetMetadataInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetMetadataInfoLayout == null) {
        break missingId;
      }

      id = R.id.assetPlayInfo;
      View assetPlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (assetPlayInfo == null) {
        break missingId;
      }
      LayoutEventBtnsBinding binding_assetPlayInfo = LayoutEventBtnsBinding.bind(assetPlayInfo);

      id = R.id.assetProgress;
      AssetProgressView assetProgress = ViewBindings.findChildViewById(rootView, id);
      if (assetProgress == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomAnchor;
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      // Optional view: the id is passed inline and not stored in id, and a null result goes
      // straight to the constructor.
      AppCompatButton btnShowEventInCatchup = ViewBindings.findChildViewById(rootView,
          R.id.btn_show_event_in_catchup);

      // Optional include: the sub-binding is built only when its root exists, so its bind is never
      // called with null.
      ModelBannerCatfishBinding binding_catFishBanner;
      View catFishBanner = ViewBindings.findChildViewById(rootView, R.id.catFishBanner);
      if (catFishBanner != null) {
        binding_catFishBanner = ModelBannerCatfishBinding.bind(catFishBanner);
      } else {
        binding_catFishBanner = null;
      }

      LayoutCatfishContainerBinding binding_catfishContainer;
      View catfishContainer = ViewBindings.findChildViewById(rootView, R.id.catfish_container);
      if (catfishContainer != null) {
        binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);
      } else {
        binding_catfishContainer = null;
      }

      // The id is not checked, so the field is null when the layout lacks this view.
      AvocadedEpoxyRecyclerView contentAreaRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.contentAreaRecyclerView);

      // Required again after the optional lookups above. id is assigned here, so a miss reports
      // this id and not an earlier optional one.
      id = R.id.descriptionLayout;
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }
      ItemAssetDetailDescriptionBinding binding_descriptionLayout = ItemAssetDetailDescriptionBinding.bind(descriptionLayout);

      LinearLayout descriptionSection = ViewBindings.findChildViewById(rootView,
          R.id.description_section);

      id = R.id.event_start_timer;
      View eventStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (eventStartTimer == null) {
        break missingId;
      }
      LayoutEventTimerBinding binding_eventStartTimer = LayoutEventTimerBinding.bind(eventStartTimer);

      // The guidelines, infoOverlay, spaceMarginTop and topGuideline are all optional in the same
      // way: they are looked up without a check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);

      FrameLayout infoOverlay = ViewBindings.findChildViewById(rootView, R.id.infoOverlay);

      id = R.id.layoutAssetMainInfo;
      View layoutAssetMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetMainInfo == null) {
        break missingId;
      }
      LayoutEventHeaderBinding binding_layoutAssetMainInfo = LayoutEventHeaderBinding.bind(layoutAssetMainInfo);

      id = R.id.posterEventLabel;
      View posterEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (posterEventLabel == null) {
        break missingId;
      }
      LayoutAssetPosterLogoLabelBinding binding_posterEventLabel = LayoutAssetPosterLogoLabelBinding.bind(posterEventLabel);

      // The root itself becomes rootContainer by cast rather than by lookup, because
      // findChildViewById only searches below the root and would not return it.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.shadowOverlay;
      FrameLayout shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      // Same optional-include pattern as catFishBanner: the field is null when the include is
      // absent.
      ItemAssetShareRecomendationBinding binding_shareRecommendationsActionBar;
      View shareRecommendationsActionBar = ViewBindings.findChildViewById(rootView,
          R.id.shareRecommendationsActionBar);
      if (shareRecommendationsActionBar != null) {
        binding_shareRecommendationsActionBar = ItemAssetShareRecomendationBinding.bind(shareRecommendationsActionBar);
      } else {
        binding_shareRecommendationsActionBar = null;
      }

      id = R.id.skeleton;
      FrameLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      Space spaceMarginTop = ViewBindings.findChildViewById(rootView, R.id.spaceMarginTop);

      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.topGuideline);

      // Arguments must follow the constructor's parameter order. rootContainer is passed twice,
      // once as the root and once for its own field.
      return new FragmentEventDetailsBinding(rootContainer,
          assertDetailsPlayerContainer, assetDetailPosterContainerView,
          assetDetailPosterImageView, binding_assetDetailsActionbar, assetDetailsContainer,
          assetDetailsContentContainer, assetMetadataInfoLayout, binding_assetPlayInfo,
          assetProgress, backButton, bottomAnchor, btnShowEventInCatchup, binding_catFishBanner,
          binding_catfishContainer, contentAreaRecyclerView, binding_descriptionLayout,
          descriptionSection, binding_eventStartTimer, guideline, guidelineEnd, guidelineStart,
          infoOverlay, binding_layoutAssetMainInfo, binding_posterEventLabel, rootContainer,
          shadowOverlay, binding_shareRecommendationsActionBar, skeleton, spaceMarginTop,
          topGuideline);
    }
    // Example: if assetProgress is absent, id still equals R.id.assetProgress when the break runs.
    // getResourceName gives its full name in the package:id/assetProgress form, and the message
    // appends that name. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an empty required
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
