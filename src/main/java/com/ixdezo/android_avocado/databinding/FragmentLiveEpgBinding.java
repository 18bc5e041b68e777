/*
 * Binds a ConstraintLayout screen with six required children: a ViewPager2, a TabLayout, a
 * LinearLayoutCompat, an ImageView, an AppCompatTextView and a Group. bind checks them in field
 * order and throws a NullPointerException naming the first one it cannot find. The root is cast to
 * ConstraintLayout only after every child is found.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentLiveEpgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 daysEpgViewPager;

  @NonNull
  public final TabLayout daysTabs;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final LinearLayoutCompat llTabContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views are shown or hidden together.
   */
  @NonNull
  public final Group programEmptyMsgView;

  private FragmentLiveEpgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 daysEpgViewPager, @NonNull TabLayout daysTabs,
      @NonNull ImageView emptyImage, @NonNull AppCompatTextView emptyTitle,
      @NonNull LinearLayoutCompat llTabContainer, @NonNull Group programEmptyMsgView) {
    this.rootView = rootView;
    this.daysEpgViewPager = daysEpgViewPager;
    this.daysTabs = daysTabs;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.llTabContainer = llTabContainer;
    this.programEmptyMsgView = programEmptyMsgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveEpgBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the id that failed, which the
    // message below names.
    int id;
    missingId: {
      id = R.id.daysEpgViewPager;
      ViewPager2 daysEpgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (daysEpgViewPager == null) {
        break missingId;
      }

      id = R.id.daysTabs;
      TabLayout daysTabs = ViewBindings.findChildViewById(rootView, id);
      if (daysTabs == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      LinearLayoutCompat llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.programEmptyMsgView;
      // Found by the same child search as the views, because a ConstraintLayout Group is itself a
      // child view of the layout.
      Group programEmptyMsgView = ViewBindings.findChildViewById(rootView, id);
      if (programEmptyMsgView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing id.
      return new FragmentLiveEpgBinding((ConstraintLayout) rootView, daysEpgViewPager, daysTabs,
          emptyImage, emptyTitle, llTabContainer, programEmptyMsgView);
    }
    // Example: if emptyTitle is absent, the first three lookups succeed, and the message names
    // emptyTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
