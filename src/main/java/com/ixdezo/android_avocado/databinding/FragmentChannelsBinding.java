/*
 * Binds the three child views of a channels layout: a ViewPager2, a TabLayout and the
 * LinearLayoutCompat around the tabs. There is no inflate method; callers pass an inflated root to
 * bind, which finds each child by id and either returns a binding with all three or throws a
 * NullPointerException naming the first missing id. Every field is required and final, and getRoot
 * returns the root ConstraintLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 channelsPager;

  @NonNull
  public final TabLayout contentGroupTabs;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  private FragmentChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 channelsPager, @NonNull TabLayout contentGroupTabs,
      @NonNull LinearLayoutCompat tabContainer) {
    this.rootView = rootView;
    this.channelsPager = channelsPager;
    this.contentGroupTabs = contentGroupTabs;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // channelsPager is looked up under channelsViewPager, and tabContainer under llTabContainer,
      // so the field names do not match the layout ids.
      id = R.id.channelsViewPager;
      ViewPager2 channelsPager = ViewBindings.findChildViewById(rootView, id);
      if (channelsPager == null) {
        break missingId;
      }

      id = R.id.contentGroupTabs;
      TabLayout contentGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupTabs == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the pager and tabs were both found.
      id = R.id.llTabContainer;
      LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChannelsBinding((ConstraintLayout) rootView, channelsPager,
          contentGroupTabs, tabContainer);
    }
    // The resource name of the id that failed becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
