/*
 * Holds typed references to the views of a tabbed profile creation screen: a tab container, a
 * ViewPager2 with its TabLayout, a nested toolbar binding, a progress bar and the main save
 * button. bind resolves each child by id in order inside a labelled block and throws a
 * NullPointerException naming the first id it cannot find. Only a full match reaches the private
 * constructor.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class FragmentProfileCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final FrameLayout containerTabs;

  public final ViewPager2 createProfilePager;

  public final TabLayout createProfileTabs;

  public final ToolbarSimplyTitledBinding toolbarBinding;

  public final ProgressBar progressBar;

  public final ActionButton saveButton;

  private FragmentProfileCreateBinding(LinearLayout rootView,
      FrameLayout containerTabs, ViewPager2 createProfilePager,
      TabLayout createProfileTabs, ToolbarSimplyTitledBinding toolbarBinding,
      ProgressBar progressBar, ActionButton saveButton) {
    this.rootView = rootView;
    this.containerTabs = containerTabs;
    this.createProfilePager = createProfilePager;
    this.createProfileTabs = createProfileTabs;
    this.toolbarBinding = toolbarBinding;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id, looks the view up and breaks out of the labelled block on null, leaving id
   * at the failing view. For example, a missing createProfileTabs skips the toolbar, progress bar
   * and save button lookups and reports createProfileTabs.
   */
  public static FragmentProfileCreateBinding bind(View rootView) {
    int id;
    // The label missingId and the local String missingId below live in separate Java namespaces,
    // so they don't clash.
    missingId: {
      id = R.id.containerTabs;
      FrameLayout containerTabs = ViewBindings.findChildViewById(rootView, id);
      if (containerTabs == null) {
        break missingId;
      }

      id = R.id.createProfilePager;
      ViewPager2 createProfilePager = ViewBindings.findChildViewById(rootView, id);
      if (createProfilePager == null) {
        break missingId;
      }

      id = R.id.createProfileTabs;
      TabLayout createProfileTabs = ViewBindings.findChildViewById(rootView, id);
      if (createProfileTabs == null) {
        break missingId;
      }

      id = R.id.createProfileToolbar;
      View viewCreateProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateProfileToolbar == null) {
        break missingId;
      }
      // The toolbar binding is made as soon as its container is found, before the remaining
      // checks.
      ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(viewCreateProfileToolbar);

      id = R.id.progressBarView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The save button is found under saveButtonMain, unlike the saveButtonView id used by the
      // sibling form bindings.
      id = R.id.saveButtonMain;
      ActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentProfileCreateBinding((LinearLayout) rootView, containerTabs,
          createProfilePager, createProfileTabs, toolbarBinding, progressBar, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
