/*
 * Holds typed references to the views of the main activity layout, so callers need no further id
 * lookups. Both inflate overloads build R.layout.activity_main, attach it only on request, and
 * pass the new root to bind. bind finds the bottom navigation view, the update banner and the
 * fragment container under the root, and throws if any of them is absent. The banner view is
 * wrapped in its own ModelBannerInstallUpdateBinding, and containerLayout is the root itself cast
 * to ConstraintLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicBottomNavigationView bottomNavigationView;

  @NonNull
  public final ModelBannerInstallUpdateBinding installUpdateBanner;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicBottomNavigationView bottomNavigationView,
      @NonNull ModelBannerInstallUpdateBinding installUpdateBanner,
      @NonNull ConstraintLayout containerLayout, @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.installUpdateBanner = installUpdateBanner;
    this.containerLayout = containerLayout;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but returns
    // the inflated view itself, not parent, so bind receives the layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      DynamicBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.installUpdateBanner;
      View installUpdateBanner = ViewBindings.findChildViewById(rootView, id);
      if (installUpdateBanner == null) {
        break missingId;
      }
      ModelBannerInstallUpdateBinding binding__installUpdateBanner = ModelBannerInstallUpdateBinding.bind(installUpdateBanner);

      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          binding__installUpdateBanner, containerLayout, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
