/*
 * Binds the asset detail screen: a ConstraintLayout root holding a scroll area, video and trailer
 * containers, cover images, progress, rating and several message containers. There is no inflate
 * method, so callers must pass bind a root that is already inflated. bind looks up views in a
 * fixed order. For each included sub-layout it hands the found view to that layout's own bind and
 * keeps the returned nested binding. The first required view that is missing ends the lookup with
 * an exception naming its id. The root is exposed both through getRoot and as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class AssetDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. It comes from passing the view found under
   * R.id.appbar_layout to TabBarBinding.bind. The other fields typed as bindings are built the
   * same way from their own ids.
   */
  @NonNull
  public final TabBarBinding appbarLayout;

  @NonNull
  public final CardView assetCardCover;

  @NonNull
  public final AppCompatImageView assetDetailCoverImage;

  @NonNull
  public final AvocadedEpoxyRecyclerView assetDetailEpisodesList;

  @NonNull
  public final FlowTileBinding assetDetailFlowTile;

  @NonNull
  public final NestedScrollView assetDetailScroll;

  @NonNull
  public final ConstraintLayout assetDetailScrollContainer;

  @NonNull
  public final FrameLayout assetDetailVideoContainer;

  @NonNull
  public final LabelPairBinding assetInfoView;

  @NonNull
  public final FrameLayout assetTrailerVideoContainer;

  @NonNull
  public final ButtonIconBinding assetUserActionView;

  @NonNull
  public final AssetProgressView assetWatchProgress;

  @NonNull
  public final AutoPlayTrailerView autoPlayVideoView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * The six fields marked Nullable are barrier, barrier2, firstLineChipGroup, loaderContainer,
   * proposalSlotAssetInfoContainer and trailerCloseGuideline. bind looks up each of these without
   * checking the result, so a layout that omits them still binds and the field is null. Every
   * other field is checked and can never be null once construction succeeds.
   */
  @Nullable
  public final Barrier barrier;

  @Nullable
  public final Barrier barrier2;

  /**
   * Held as a plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View buyButtonsFoot;

  /**
   * Filled from the view with id R.id.progressSection, not from an id named after the field, and
   * wrapped by RootLayoutBinding.bind.
   */
  @NonNull
  public final RootLayoutBinding container;

  @NonNull
  public final FrameLayout downloadMessageContainer;

  @NonNull
  public final TitleBodyBinding firstLine;

  @Nullable
  public final LinearLayout firstLineChipGroup;

  @NonNull
  public final View firstLineSep;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated. bind must therefore run
   * before this stub is inflated, or the required lookup under R.id.first_line_stub fails. After
   * inflation, this reference points to a detached stub.
   */
  @NonNull
  public final ViewStub firstLineStub;

  @NonNull
  public final Guideline guidelineStart;

  @Nullable
  public final FrameLayout loaderContainer;

  @NonNull
  public final ItemRowBinding proposalMoreAssetText;

  @NonNull
  public final InfoTextsBinding proposalSlotAssetInfo;

  @Nullable
  public final ConstraintLayout proposalSlotAssetInfoContainer;

  @NonNull
  public final ImageTextRowBinding proposalSlotAssetTitle;

  /**
   * The same object as rootView, cast from the view passed to bind, so it and getRoot always
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout searchResultContainer;

  @NonNull
  public final FrameLayout shortErrorContainer;

  @NonNull
  public final CompatLinearTitleBinding starIcon;

  @Nullable
  public final Guideline trailerCloseGuideline;

  @NonNull
  public final TextView valueRating;

  private AssetDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TabBarBinding appbarLayout, @NonNull CardView assetCardCover,
      @NonNull AppCompatImageView assetDetailCoverImage,
      @NonNull AvocadedEpoxyRecyclerView assetDetailEpisodesList,
      @NonNull FlowTileBinding assetDetailFlowTile, @NonNull NestedScrollView assetDetailScroll,
      @NonNull ConstraintLayout assetDetailScrollContainer,
      @NonNull FrameLayout assetDetailVideoContainer, @NonNull LabelPairBinding assetInfoView,
      @NonNull FrameLayout assetTrailerVideoContainer,
      @NonNull ButtonIconBinding assetUserActionView, @NonNull AssetProgressView assetWatchProgress,
      @NonNull AutoPlayTrailerView autoPlayVideoView, @NonNull AppCompatImageView backgroundImage,
      @Nullable Barrier barrier, @Nullable Barrier barrier2, @NonNull View buyButtonsFoot,
      @NonNull RootLayoutBinding container, @NonNull FrameLayout downloadMessageContainer,
      @NonNull TitleBodyBinding firstLine, @Nullable LinearLayout firstLineChipGroup,
      @NonNull View firstLineSep, @NonNull ViewStub firstLineStub,
      @NonNull Guideline guidelineStart, @Nullable FrameLayout loaderContainer,
      @NonNull ItemRowBinding proposalMoreAssetText,
      @NonNull InfoTextsBinding proposalSlotAssetInfo,
      @Nullable ConstraintLayout proposalSlotAssetInfoContainer,
      @NonNull ImageTextRowBinding proposalSlotAssetTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout searchResultContainer, @NonNull FrameLayout shortErrorContainer,
      @NonNull CompatLinearTitleBinding starIcon, @Nullable Guideline trailerCloseGuideline,
      @NonNull TextView valueRating) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.assetCardCover = assetCardCover;
    this.assetDetailCoverImage = assetDetailCoverImage;
    this.assetDetailEpisodesList = assetDetailEpisodesList;
    this.assetDetailFlowTile = assetDetailFlowTile;
    this.assetDetailScroll = assetDetailScroll;
    this.assetDetailScrollContainer = assetDetailScrollContainer;
    this.assetDetailVideoContainer = assetDetailVideoContainer;
    this.assetInfoView = assetInfoView;
    this.assetTrailerVideoContainer = assetTrailerVideoContainer;
    this.assetUserActionView = assetUserActionView;
    this.assetWatchProgress = assetWatchProgress;
    this.autoPlayVideoView = autoPlayVideoView;
    this.backgroundImage = backgroundImage;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.buyButtonsFoot = buyButtonsFoot;
    this.container = container;
    this.downloadMessageContainer = downloadMessageContainer;
    this.firstLine = firstLine;
    this.firstLineChipGroup = firstLineChipGroup;
    this.firstLineSep = firstLineSep;
    this.firstLineStub = firstLineStub;
    this.guidelineStart = guidelineStart;
    this.loaderContainer = loaderContainer;
    this.proposalMoreAssetText = proposalMoreAssetText;
    this.proposalSlotAssetInfo = proposalSlotAssetInfo;
    this.proposalSlotAssetInfoContainer = proposalSlotAssetInfoContainer;
    this.proposalSlotAssetTitle = proposalSlotAssetTitle;
    this.rootLayout = rootLayout;
    this.searchResultContainer = searchResultContainer;
    this.shortErrorContainer = shortErrorContainer;
    this.starIcon = starIcon;
    this.trailerCloseGuideline = trailerCloseGuideline;
    this.valueRating = valueRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailBinding2 bind(@NonNull View rootView) {
    int id;
    // Every required lookup breaks out of this block on null, skipping the return. Because id is
    // assigned before each lookup, the throw after the block reports the id of the lookup that
    // failed.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView but not rootView itself. It yields
      // null when nothing in the tree carries the id.
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind is called only after the include view is confirmed non-null. It works on
      // that subtree, so its own required views are checked there, not against this layout's root.
      TabBarBinding binding_appbarLayout = TabBarBinding.bind(appbarLayout);

      id = R.id.asset_card_cover;
      CardView assetCardCover = ViewBindings.findChildViewById(rootView, id);
      if (assetCardCover == null) {
        break missingId;
      }

      id = R.id.asset_detail_cover_image;
      AppCompatImageView assetDetailCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailCoverImage == null) {
        break missingId;
      }

      id = R.id.asset_detail_episodes_list;
      AvocadedEpoxyRecyclerView assetDetailEpisodesList = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailEpisodesList == null) {
        break missingId;
      }

      id = R.id.asset_detail_flow_tile;
      View assetDetailFlowTile = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailFlowTile == null) {
        break missingId;
      }
      FlowTileBinding binding_assetDetailFlowTile = FlowTileBinding.bind(assetDetailFlowTile);

      id = R.id.asset_detail_scroll;
      NestedScrollView assetDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailScroll == null) {
        break missingId;
      }

      id = R.id.asset_detail_scroll_container;
      ConstraintLayout assetDetailScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailScrollContainer == null) {
        break missingId;
      }

      id = R.id.asset_detail_video_container;
      FrameLayout assetDetailVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailVideoContainer == null) {
        break missingId;
      }

      id = R.id.asset_info_view;
      View assetInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoView == null) {
        break missingId;
      }
      LabelPairBinding binding_assetInfoView = LabelPairBinding.bind(assetInfoView);

      id = R.id.asset_trailer_video_container;
      FrameLayout assetTrailerVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTrailerVideoContainer == null) {
        break missingId;
      }

      id = R.id.asset_user_action_view;
      View assetUserActionView = ViewBindings.findChildViewById(rootView, id);
      if (assetUserActionView == null) {
        break missingId;
      }
      ButtonIconBinding binding_assetUserActionView = ButtonIconBinding.bind(assetUserActionView);

      id = R.id.asset_watch_progress;
      AssetProgressView assetWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (assetWatchProgress == null) {
        break missingId;
      }

      id = R.id.auto_play_video_view;
      AutoPlayTrailerView autoPlayVideoView = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayVideoView == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // No null check follows, so a missing barrier stores null and the lookup moves on.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buy_buttons_foot;
      View buyButtonsFoot = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonsFoot == null) {
        break missingId;
      }

      // The id here differs from the field it fills, container. A missing progressSection view is
      // reported under this id, not under the field name.
      id = R.id.progressSection;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      RootLayoutBinding binding_container = RootLayoutBinding.bind(container);

      id = R.id.download_message_container;
      FrameLayout downloadMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMessageContainer == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }
      TitleBodyBinding binding_firstLine = TitleBodyBinding.bind(firstLine);

      id = R.id.first_line_chip_group;
      LinearLayout firstLineChipGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.first_line_sep;
      View firstLineSep = ViewBindings.findChildViewById(rootView, id);
      if (firstLineSep == null) {
        break missingId;
      }

      // Lookups run in the order written, not field or constructor order. If both asset_card_cover
      // and value_rating are absent, the exception names asset_card_cover, because that lookup
      // comes first and stops the rest.
      id = R.id.first_line_stub;
      ViewStub firstLineStub = ViewBindings.findChildViewById(rootView, id);
      if (firstLineStub == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Unchecked like the barriers. A missing loader container leaves loaderContainer null, and
      // binding continues.
      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.proposal_more_asset_text;
      View proposalMoreAssetText = ViewBindings.findChildViewById(rootView, id);
      if (proposalMoreAssetText == null) {
        break missingId;
      }
      ItemRowBinding binding_proposalMoreAssetText = ItemRowBinding.bind(proposalMoreAssetText);

      id = R.id.proposal_slot_asset_info;
      View proposalSlotAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (proposalSlotAssetInfo == null) {
        break missingId;
      }
      InfoTextsBinding binding_proposalSlotAssetInfo = InfoTextsBinding.bind(proposalSlotAssetInfo);

      id = R.id.proposal_slot_asset_info_container;
      ConstraintLayout proposalSlotAssetInfoContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.proposal_slot_asset_title;
      View proposalSlotAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (proposalSlotAssetTitle == null) {
        break missingId;
      }
      ImageTextRowBinding binding_proposalSlotAssetTitle = ImageTextRowBinding.bind(proposalSlotAssetTitle);

      // Casting here assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_result_container;
      FrameLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.short_error_container;
      FrameLayout shortErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortErrorContainer == null) {
        break missingId;
      }

      id = R.id.star_icon;
      View starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }
      CompatLinearTitleBinding binding_starIcon = CompatLinearTitleBinding.bind(starIcon);

      id = R.id.trailer_close_guideline;
      Guideline trailerCloseGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.value_rating;
      TextView valueRating = ViewBindings.findChildViewById(rootView, id);
      if (valueRating == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, such as the FrameLayout containers, so swapping two would still compile but fill the
      // wrong fields.
      return new AssetDetailBinding2((ConstraintLayout) rootView, binding_appbarLayout, assetCardCover,
          assetDetailCoverImage, assetDetailEpisodesList, binding_assetDetailFlowTile,
          assetDetailScroll, assetDetailScrollContainer, assetDetailVideoContainer,
          binding_assetInfoView, assetTrailerVideoContainer, binding_assetUserActionView,
          assetWatchProgress, autoPlayVideoView, backgroundImage, barrier, barrier2, buyButtonsFoot,
          binding_container, downloadMessageContainer, binding_firstLine, firstLineChipGroup,
          firstLineSep, firstLineStub, guidelineStart, loaderContainer, binding_proposalMoreAssetText,
          binding_proposalSlotAssetInfo, proposalSlotAssetInfoContainer,
          binding_proposalSlotAssetTitle, rootLayout, searchResultContainer, shortErrorContainer,
          binding_starIcon, trailerCloseGuideline, valueRating);
    }
    // getResourceName gives the full name, such as "<package>:id/value_rating", which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
