/*
 * Binds the views of a cast-and-crew layout whose children differ between layout variants, so only
 * three are required: the details scroll container, the skeleton container and the crew details
 * list. The remaining seventeen views and nested bindings stay null when the root lacks them, and
 * users must null-check those fields. There is no inflate method here; callers pass an already
 * inflated root to bind. The root must be a LinearLayoutCompat, which getRoot returns.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.expandableLayout.ExpandableLayout;

public final class FragmentCastAndCrewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields marked Nullable are null when their id is absent from the bound layout; only
   * detailsContainer, skeletonContainer and crewDetailsRecyclerView are guaranteed non-null.
   */
  @Nullable
  public final AppCompatTextView actorName;

  @Nullable
  public final AppCompatTextView assetDescPlot;

  @Nullable
  public final CardView posterContainer;

  @Nullable
  public final AppCompatImageView posterImage;

  @NonNull
  public final NestedScrollView detailsContainer;

  @Nullable
  public final AppCompatImageView backButton;

  @Nullable
  public final LinearLayout basicInfoLayout;

  /**
   * Nested binding for an included layout, built from the basic_info_layout view; null when that
   * view is absent.
   */
  @Nullable
  public final ItemCastAndCrewBasicInformationBinding basicInformation;

  @Nullable
  public final AppCompatTextView birthDateText;

  @Nullable
  public final AppCompatTextView birthDateValue;

  @Nullable
  public final LinearLayout castAndCrewHeaderLayout;

  @NonNull
  public final FrameLayout skeletonContainer;

  @Nullable
  public final ExpandableLayout contentLayout;

  @NonNull
  public final EpoxyRecyclerView crewDetailsRecyclerView;

  @Nullable
  public final AppCompatTextView descriptionText;

  @Nullable
  public final AppCompatTextView filmographyText;

  /**
   * Nested binding for the included header, built from the header_layout view; null when that view
   * is absent.
   */
  @Nullable
  public final ItemCastAndCrewHeaderBinding header;

  @Nullable
  public final LinearLayout imageInfoLayout;

  @Nullable
  public final AppCompatTextView roleText;

  private FragmentCastAndCrewBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatTextView actorName, @Nullable AppCompatTextView assetDescPlot,
      @Nullable CardView posterContainer, @Nullable AppCompatImageView posterImage,
      @NonNull NestedScrollView detailsContainer, @Nullable AppCompatImageView backButton,
      @Nullable LinearLayout basicInfoLayout,
      @Nullable ItemCastAndCrewBasicInformationBinding basicInformation,
      @Nullable AppCompatTextView birthDateText, @Nullable AppCompatTextView birthDateValue,
      @Nullable LinearLayout castAndCrewHeaderLayout, @NonNull FrameLayout skeletonContainer,
      @Nullable ExpandableLayout contentLayout,
      @NonNull EpoxyRecyclerView crewDetailsRecyclerView,
      @Nullable AppCompatTextView descriptionText, @Nullable AppCompatTextView filmographyText,
      @Nullable ItemCastAndCrewHeaderBinding header, @Nullable LinearLayout imageInfoLayout,
      @Nullable AppCompatTextView roleText) {
    this.rootView = rootView;
    this.actorName = actorName;
    this.assetDescPlot = assetDescPlot;
    this.posterContainer = posterContainer;
    this.posterImage = posterImage;
    this.detailsContainer = detailsContainer;
    this.backButton = backButton;
    this.basicInfoLayout = basicInfoLayout;
    this.basicInformation = basicInformation;
    this.birthDateText = birthDateText;
    this.birthDateValue = birthDateValue;
    this.castAndCrewHeaderLayout = castAndCrewHeaderLayout;
    this.skeletonContainer = skeletonContainer;
    this.contentLayout = contentLayout;
    this.crewDetailsRecyclerView = crewDetailsRecyclerView;
    this.descriptionText = descriptionText;
    this.filmographyText = filmographyText;
    this.header = header;
    this.imageInfoLayout = imageInfoLayout;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastAndCrewBinding bind(@NonNull View rootView) {
    // Only some views are required; the rest may be absent and stay null.
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional lookups still reassign id but never break, so id names the failing view only when
      // one of the three required checks fails.
      id = R.id.actorName;
      AppCompatTextView actorName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.assetDescPlot;
      AppCompatTextView assetDescPlot = ViewBindings.findChildViewById(rootView, id);

      // posterContainer and posterImage come from the assetDetailPoster ids rather than ids
      // matching their field names.
      id = R.id.assetDetailPosterContainerView;
      CardView posterContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.assetDetailPosterImageView;
      AppCompatImageView posterImage = ViewBindings.findChildViewById(rootView, id);

      // First required view; if it is missing, the exception names assetDetailsContainer even when
      // later required views are also absent.
      id = R.id.assetDetailsContainer;
      NestedScrollView detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);

      // basicInfoLayout and basic_info_layout are different ids: the first gives a LinearLayout
      // field, the second is wrapped as a nested binding.
      id = R.id.basicInfoLayout;
      LinearLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.basic_info_layout;
      View basic_info_layout = ViewBindings.findChildViewById(rootView, id);
      ItemCastAndCrewBasicInformationBinding basicInformation;
      // The nested bind runs only when the included view exists, so an absent include leaves
      // basicInformation null instead of failing.
      if (basic_info_layout != null) {
        basicInformation = ItemCastAndCrewBasicInformationBinding.bind(basic_info_layout);
      } else {
        basicInformation = null;
      }

      id = R.id.birthDateText;
      AppCompatTextView birthDateText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.birthDateValue;
      AppCompatTextView birthDateValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.castAndCrewHeaderLayout;
      LinearLayout castAndCrewHeaderLayout = ViewBindings.findChildViewById(rootView, id);

      // Second required view; skeletonContainer is looked up under castAndCrewSkeletonContainer.
      id = R.id.castAndCrewSkeletonContainer;
      FrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = com.onesignal.R.id.content;
      ExpandableLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

      // Third required view; if detailsContainer and skeletonContainer were found but this is not,
      // the message names crewDetailsRecyclerView.
      id = R.id.crewDetailsRecyclerView;
      EpoxyRecyclerView crewDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (crewDetailsRecyclerView == null) {
        break missingId;
      }

      // descriptionText, filmographyText and roleText come from the ids description, filmography
      // and role.
      id = R.id.description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.filmography;
      AppCompatTextView filmographyText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_layout;
      View header_layout = ViewBindings.findChildViewById(rootView, id);
      ItemCastAndCrewHeaderBinding header;
      // As with basicInformation, header stays null when the header_layout view is missing.
      if (header_layout != null) {
        header = ItemCastAndCrewHeaderBinding.bind(header_layout);
      } else {
        header = null;
      }

      id = R.id.imageInfo;
      LinearLayout imageInfoLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.role;
      AppCompatTextView roleText = ViewBindings.findChildViewById(rootView, id);

      // Reached only after all three required lookups succeed; the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new FragmentCastAndCrewBinding((LinearLayoutCompat) rootView, actorName, assetDescPlot,
          posterContainer, posterImage, detailsContainer, backButton, basicInfoLayout,
          basicInformation, birthDateText, birthDateValue, castAndCrewHeaderLayout, skeletonContainer,
          contentLayout, crewDetailsRecyclerView, descriptionText, filmographyText, header,
          imageInfoLayout, roleText);
    }
    // id holds the required id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
