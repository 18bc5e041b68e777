/*
 * Binds the super-power promo screen, whose root is a NestedScrollView, to typed fields. bind
 * looks up nine required views and five optional ones, which can be null, and passes them all to a
 * private constructor. A required view that is not found stops the lookup and throws a
 * NullPointerException that names the missing id. getRoot returns the scroll view that was passed
 * to bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

/**
 * Instances come only from bind, so each required field holds a view that was found when the
 * object was built.
 */
public final class FragmentSuperPowerPromoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * footer, superPowerSubButtonDescription, superPowerTitle, titleText and view3 are the five
   * nullable fields; callers must null-check them before use.
   */
  @Nullable
  public final AppCompatTextView footer;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final MaterialButton kidsSuperPowerConnectButton;

  @NonNull
  public final LinearLayoutCompat superPowerButtonsContainer;

  @NonNull
  public final MaterialButton superPowerConnectButton;

  @NonNull
  public final AppCompatTextView superPowerDescription;

  @NonNull
  public final AppCompatTextView superPowerDescription2;

  @NonNull
  public final View superPowerDetail;

  @NonNull
  public final AppCompatImageView superPowerImage;

  @Nullable
  public final AppCompatTextView superPowerSubButtonDescription;

  @Nullable
  public final AppCompatTextView superPowerTitle;

  @NonNull
  public final MaterialButton supperPowerCloseButton;

  @Nullable
  public final AppCompatTextView titleText;

  @Nullable
  public final View view3;

  /**
   * Stores the views it is given without checking them; bind has already done every lookup and
   * null check.
   */
  private FragmentSuperPowerPromoBinding(@NonNull NestedScrollView rootView,
      @Nullable AppCompatTextView footer, @NonNull LinearLayout info,
      @NonNull MaterialButton kidsSuperPowerConnectButton,
      @NonNull LinearLayoutCompat superPowerButtonsContainer,
      @NonNull MaterialButton superPowerConnectButton,
      @NonNull AppCompatTextView superPowerDescription,
      @NonNull AppCompatTextView superPowerDescription2, @NonNull View superPowerDetail,
      @NonNull AppCompatImageView superPowerImage,
      @Nullable AppCompatTextView superPowerSubButtonDescription,
      @Nullable AppCompatTextView superPowerTitle, @NonNull MaterialButton supperPowerCloseButton,
      @Nullable AppCompatTextView titleText, @Nullable View view3) {
    this.rootView = rootView;
    this.footer = footer;
    this.info = info;
    this.kidsSuperPowerConnectButton = kidsSuperPowerConnectButton;
    this.superPowerButtonsContainer = superPowerButtonsContainer;
    this.superPowerConnectButton = superPowerConnectButton;
    this.superPowerDescription = superPowerDescription;
    this.superPowerDescription2 = superPowerDescription2;
    this.superPowerDetail = superPowerDetail;
    this.superPowerImage = superPowerImage;
    this.superPowerSubButtonDescription = superPowerSubButtonDescription;
    this.superPowerTitle = superPowerTitle;
    this.supperPowerCloseButton = supperPowerCloseButton;
    this.titleText = titleText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each required lookup first writes its resource id into id, so a break out of the labeled block
   * always leaves id pointing at the view that was not found. For example, if superPowerImage is
   * absent, id holds R.id.superPowerImage and the later lookups are never run.
   */
  @NonNull
  public static FragmentSuperPowerPromoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed required lookup jump straight to the shared error path
    // below with a single break.
    missingId: {
      // Optional view, may be absent in some layout variants
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, R.id.footer);

      id = com.onesignal.R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.kidsSuperPowerConnectButton;
      MaterialButton kidsSuperPowerConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (kidsSuperPowerConnectButton == null) {
        break missingId;
      }

      id = R.id.superPowerButtonsContainer;
      LinearLayoutCompat superPowerButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (superPowerButtonsContainer == null) {
        break missingId;
      }

      id = R.id.superPowerConnectButton;
      MaterialButton superPowerConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (superPowerConnectButton == null) {
        break missingId;
      }

      id = R.id.superPowerDescription;
      AppCompatTextView superPowerDescription = ViewBindings.findChildViewById(rootView, id);
      if (superPowerDescription == null) {
        break missingId;
      }

      id = R.id.superPowerDescription2;
      AppCompatTextView superPowerDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (superPowerDescription2 == null) {
        break missingId;
      }

      id = R.id.superPowerDetail;
      View superPowerDetail = ViewBindings.findChildViewById(rootView, id);
      if (superPowerDetail == null) {
        break missingId;
      }

      id = R.id.superPowerImage;
      AppCompatImageView superPowerImage = ViewBindings.findChildViewById(rootView, id);
      if (superPowerImage == null) {
        break missingId;
      }

      // superPowerSubButtonDescription and superPowerTitle are not checked, so either may reach
      // the constructor as null.
      AppCompatTextView superPowerSubButtonDescription = ViewBindings.findChildViewById(rootView,
          R.id.superPowerSubButtonDescription);

      AppCompatTextView superPowerTitle = ViewBindings.findChildViewById(rootView,
          R.id.superPowerTitle);

      // supperPowerCloseButton is required even though it is looked up after two optional views;
      // id is reassigned here so a failure still reports the right name.
      id = R.id.supperPowerCloseButton;
      MaterialButton supperPowerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (supperPowerCloseButton == null) {
        break missingId;
      }

      // titleText and view3 do not update id, so a missing optional view can never be the one
      // named in the exception.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new FragmentSuperPowerPromoBinding((NestedScrollView) rootView, footer, info,
          kidsSuperPowerConnectButton, superPowerButtonsContainer, superPowerConnectButton,
          superPowerDescription, superPowerDescription2, superPowerDetail, superPowerImage,
          superPowerSubButtonDescription, superPowerTitle, supperPowerCloseButton, titleText, view3);
    }
    // Only reached through a break; getResourceName turns the last required id into its full
    // resource name, and it throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
