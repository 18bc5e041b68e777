/*
 * Inflates or wraps the profile_chooser_item layout and holds typed references to four children: a
 * ConstraintLayout container, a lock icon, a circular avatar image and a username text. inflate
 * inflates without attaching, adds the result to the parent only when asked, then hands the root
 * to bind. bind looks up each child by ID in a fixed order and either returns the finished binding
 * or throws a NullPointerException naming the first missing view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileChooserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final AppCompatImageView lockIconView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatTextView usernameView;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the fields is ever null.
   */
  private ProfileChooserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer, @NonNull AppCompatImageView lockIconView,
      @NonNull CircleImageView avatarView, @NonNull AppCompatTextView usernameView) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.lockIconView = lockIconView;
    this.avatarView = avatarView;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root view, which bind needs as
    // its root; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.profile_chooser_item, parent, false);
    // On this path parent must be non-null despite its Nullable annotation, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChooserItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar_container, lockIconView, userAvatarView, usernameView. The
    // first null breaks here with id still set to that view's ID, so a missing lockIconView yields
    // an exception naming that resource.
    missingId: {
      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.lockIconView;
      AppCompatImageView lockIconView = ViewBindings.findChildViewById(rootView, id);
      if (lockIconView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.usernameView;
      AppCompatTextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ProfileChooserItemBinding((ConstraintLayout) rootView, avatarContainer,
          lockIconView, avatarView, usernameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
