/*
 * Binds a ConstraintLayout-rooted layout that holds an included sport-content layout, a tab bar
 * and a ViewPager2. bind chains three levels: it binds the included view through
 * LayoutSportTypeContentBinding.bind, which in turn binds its no-events view, and then checks the
 * tabs and the pager.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class LayoutSportTypeWithCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Views inside the included layout are reached through this field, for example
   * layoutSportTypeContent.layoutNoEventsDummy.noEventsImage.
   */
  public final LayoutSportTypeContentBinding layoutSportTypeContent;

  public final TabLayout tabLayoutCg;

  public final ViewPager2 viewPagerSportCategory;

  private LayoutSportTypeWithCategoryBinding(ConstraintLayout rootView,
      LayoutSportTypeContentBinding layoutSportTypeContent,
      TabLayout tabLayoutCg, ViewPager2 viewPagerSportCategory) {
    this.rootView = rootView;
    this.layoutSportTypeContent = layoutSportTypeContent;
    this.tabLayoutCg = tabLayoutCg;
    this.viewPagerSportCategory = viewPagerSportCategory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSportTypeWithCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_sport_type_content;
      View layoutSportTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportTypeContent == null) {
        break missingId;
      }
      // A failure deeper in the chain throws from the nested bind with the nested ID, such as
      // iv_dummy, which this method never looks up itself.
      LayoutSportTypeContentBinding binding_layoutSportTypeContent = LayoutSportTypeContentBinding.bind(layoutSportTypeContent);

      // Field tabLayoutCg maps to ID tl_cg, and a failure reports tl_cg.
      id = R.id.tl_cg;
      TabLayout tabLayoutCg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCg == null) {
        break missingId;
      }

      id = R.id.viewPager_sport_category;
      ViewPager2 viewPagerSportCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSportCategory == null) {
        break missingId;
      }

      return new LayoutSportTypeWithCategoryBinding((ConstraintLayout) rootView,
          binding_layoutSportTypeContent, tabLayoutCg, viewPagerSportCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
