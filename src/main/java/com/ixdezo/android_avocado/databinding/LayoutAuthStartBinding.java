/*
 * Binds the auth start screen, whose ScrollView root holds a ViewPager2 for the auth pages, a
 * TabLayout inside a LinearLayout container, a FrameLayout tab holder and a title text view.
 * inflate creates the tree from its layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind resolves the five children by id and returns them with the root cast to
 * ScrollView, or throws an exception naming the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class LayoutAuthStartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewPager2 authViewPager;

  @NonNull
  public final FrameLayout tabHolder;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final TabLayout authTabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutAuthStartBinding(@NonNull ScrollView rootView, @NonNull ViewPager2 authViewPager,
      @NonNull FrameLayout tabHolder, @NonNull LinearLayout tabLayoutContainer,
      @NonNull TabLayout authTabLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.authViewPager = authViewPager;
    this.tabHolder = tabHolder;
    this.tabLayoutContainer = tabLayoutContainer;
    this.authTabLayout = authTabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ScrollView root that bind expects and keeps the
    // parent's layout params. If attachToParent is true, parent must be non-null because the view
    // is added to it afterwards.
    View root = inflater.inflate(R.layout.layout_auth_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break from any check below skips the return and ends at the throw, with id naming the
    // missing child.
    missingId: {
      id = R.id.authViewPager;
      ViewPager2 authViewPager = ViewBindings.findChildViewById(rootView, id);
      if (authViewPager == null) {
        break missingId;
      }

      id = R.id.tab_holder;
      FrameLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      // The id tab_layout belongs to the LinearLayout container, while the TabLayout itself sits
      // under tabLayoutAuth. If the ids pointed at the other view types, the assignments would
      // fail with ClassCastException.
      id = R.id.tab_layout;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutAuth;
      TabLayout authTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (authTabLayout == null) {
        break missingId;
      }

      // The title id is read from a library package's R class rather than the app's own R, so the
      // layout's title view has to carry that id for this lookup to succeed.
      id = com.onesignal.R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so the root type is checked last.
      return new LayoutAuthStartBinding((ScrollView) rootView, authViewPager, tabHolder,
          tabLayoutContainer, authTabLayout, titleText);
    }
    // Reports the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
