/*
 * Gives typed access to the views of a screen built around a pager with tabs, an error view, a
 * toolbar and a catfish container, with a ConstraintLayout at the root. The static bindView takes
 * an already inflated root and looks up each required descendant by id. It wraps the included
 * sub-layouts in their own binding classes and hands everything to the private constructor. If a
 * lookup fails, no binding is returned; instead a NullPointerException names the id that was
 * missing. getRoot then returns the same view that bindView started from.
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

public final class FragmentMyvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCatfishContainerBinding catfishContainer;

  @NonNull
  public final ViewPager2 contentGroupPager;

  @NonNull
  public final TabLayout contentGroupTabs;

  /**
   * Bound from the descendant whose id is errorContainerHolder, which differs from this field's
   * name.
   */
  @NonNull
  public final LayoutErrorScreenBinding errorContainer;

  @NonNull
  public final ConstraintLayout myVideoContent;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  /**
   * Holds the root view itself, cast to ConstraintLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarSimplyTitledBinding toolbarContainer;

  private FragmentMyvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCatfishContainerBinding catfishContainer,
      @NonNull ViewPager2 contentGroupPager, @NonNull TabLayout contentGroupTabs,
      @NonNull LayoutErrorScreenBinding errorContainer,
      @NonNull LinearLayoutCompat tabContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout myVideoContent,
      @NonNull ToolbarSimplyTitledBinding toolbarContainer) {
    this.rootView = rootView;
    this.catfishContainer = catfishContainer;
    this.contentGroupPager = contentGroupPager;
    this.contentGroupTabs = contentGroupTabs;
    this.errorContainer = errorContainer;
    this.tabContainer = tabContainer;
    this.rootLayout = rootLayout;
    this.myVideoContent = myVideoContent;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Tries the ids in a fixed order, and the first one that is absent decides the exception
   * message; later ids are not checked once one fails.
   */
  @NonNull
  public static FragmentMyvideoBinding bindView(@NonNull View view) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw while id still holds the
    // id being sought. For example, a null contentGroupTabs leaves id at R.id.contentGroupTabs.
    missingId: {
      id = R.id.catfish_container;
      View catfishContainer = ViewBindings.findChildViewById(view, id);
      // The included layouts use nested ifs instead of break. When such a lookup is null, control
      // runs off the end of the block to the throw, with id still set, here to
      // R.id.catfish_container.
      if (catfishContainer != null) {
        LayoutCatfishContainerBinding binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);
        id = R.id.contentGroupPager;
        ViewPager2 contentGroupPager = ViewBindings.findChildViewById(view, id);
        if (contentGroupPager == null) {
          break missingId;
        }

        id = R.id.contentGroupTabs;
        TabLayout contentGroupTabs = ViewBindings.findChildViewById(view, id);
        if (contentGroupTabs == null) {
          break missingId;
        }

        id = R.id.errorContainerHolder;
        View errorContainerHolder = ViewBindings.findChildViewById(view, id);
        if (errorContainerHolder != null) {
          LayoutErrorScreenBinding binding_errorContainerHolder = LayoutErrorScreenBinding.bind(errorContainerHolder);
          id = R.id.llTabContainer;
          LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(view, id);
          if (tabContainer == null) {
            break missingId;
          }

          // This cast throws ClassCastException if the given view is not a ConstraintLayout, and
          // it runs only after the pager, tabs and tab container were found.
          ConstraintLayout rootLayout = (ConstraintLayout) view;

          id = R.id.myVideoContentCL;
          ConstraintLayout myVideoContent = ViewBindings.findChildViewById(view, id);
          if (myVideoContent == null) {
            break missingId;
          }

          id = R.id.toolbarContainer;
          View toolbarContainer = ViewBindings.findChildViewById(view, id);
          if (toolbarContainer != null) {
            ToolbarSimplyTitledBinding binding_toolbarContainer = ToolbarSimplyTitledBinding.bind(toolbarContainer);
            return new FragmentMyvideoBinding((ConstraintLayout) view,
                binding_catfishContainer, contentGroupPager, contentGroupTabs,
                binding_errorContainerHolder, tabContainer, rootLayout, myVideoContent,
                binding_toolbarContainer);
          }
        }
      }
    }
    // getResourceName turns the integer id into its package:type/entry resource name, which
    // becomes the suffix of the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
