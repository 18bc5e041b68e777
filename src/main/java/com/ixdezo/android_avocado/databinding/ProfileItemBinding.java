/*
 * Inflates or wraps the profile_item layout and exposes the same four child IDs that
 * ProfileChooserItemBinding binds: container, lock icon, circular avatar and username. inflate
 * inflates without attaching, attaches only on request, then delegates to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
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

public final class ProfileItemBinding implements ViewBinding {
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
   * Only bind calls this private constructor, after all four lookups have returned non-null views.
   */
  private ProfileItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root instead of the parent,
    // and bind receives the correct view.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    // parent is dereferenced only here, so a null parent is allowed as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing ID. For example,
    // if userAvatarView is absent, the message names that resource.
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

      return new ProfileItemBinding((ConstraintLayout) rootView, avatarContainer, lockIconView,
          avatarView, usernameView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
