/*
 * Binds the phone sport events screen, a ConstraintLayout root with an app bar and toolbar, a
 * shimmer placeholder, a sport type tab row with its ViewPager2, a show-score switch with its text
 * and wrapper, and an included layout bound through LayoutCatfishContainerBinding. bind checks the
 * app bar first, then the include, whose own bind runs before the rest, and then the remaining six
 * children in order. The first child not found ends bind with a NullPointerException naming its
 * id. There is no inflate method, so the caller supplies an already inflated root.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentPeltaVioBinding implements ViewBinding {
   private final ConstraintLayout rootLayout;

   public final AppBarLayout appBarLayout;

   public final LayoutCatfishContainerBinding catfishContainer;

   /**
    * Same object as rootLayout; both come from casting the root view in bind.
    */
   public final ConstraintLayout containerLayout;

   /**
    * A shimmer loading container from a library, found under the shimmer id.
    */
   public final ShimmerLayout shimmerLayout;

   public final SwitchCompat showScoreSwitch;

   public final TabLayout sportTypeTabs;

   public final MaterialToolbar toolbar;

   public final TextView showScoreText;

   public final ViewPager2 sportTypePager;

   public final ConstraintLayout showScoreWrapper;

   private FragmentPeltaVioBinding(
      ConstraintLayout rootLayout,
      AppBarLayout appBarLayout,
      LayoutCatfishContainerBinding catfishContainer,
      ConstraintLayout containerLayout,
      ShimmerLayout shimmerLayout,
      SwitchCompat showScoreSwitch,
      TabLayout sportTypeTabs,
      MaterialToolbar toolbar,
      TextView showScoreText,
      ViewPager2 sportTypePager,
      ConstraintLayout showScoreWrapper
   ) {
      this.rootLayout = rootLayout;
      this.appBarLayout = appBarLayout;
      this.catfishContainer = catfishContainer;
      this.containerLayout = containerLayout;
      this.shimmerLayout = shimmerLayout;
      this.showScoreSwitch = showScoreSwitch;
      this.sportTypeTabs = sportTypeTabs;
      this.toolbar = toolbar;
      this.showScoreText = showScoreText;
      this.sportTypePager = sportTypePager;
      this.showScoreWrapper = showScoreWrapper;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   public static FragmentPeltaVioBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.appBarLayout;
         AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
         if (appBarLayout == null) {
            break missingId;
         }

         id = R.id.catfish_container;
         View catfishContainer = ViewBindings.findChildViewById(rootView, id);
         // A null include skips this block and reaches the throw with id still catfish_container;
         // a non-null one is bound right away, so any required view missing inside it throws from
         // that class before the checks below.
         if (catfishContainer != null) {
            LayoutCatfishContainerBinding binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);
            // Cast before the shimmer lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if later children are missing.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.shimmer;
            ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
               break missingId;
            }

            id = R.id.switch_show_score;
            SwitchCompat showScoreSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showScoreSwitch == null) {
               break missingId;
            }

            // The tabs and the pager are looked up separately, and bind does not connect them.
            id = R.id.tl_sport_type;
            TabLayout sportTypeTabs = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeTabs == null) {
               break missingId;
            }

            id = R.id.toolbarView;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
               break missingId;
            }

            id = R.id.tv_show_score;
            TextView showScoreText = ViewBindings.findChildViewById(rootView, id);
            if (showScoreText == null) {
               break missingId;
            }

            id = R.id.viewPager_sport_type;
            ViewPager2 sportTypePager = ViewBindings.findChildViewById(rootView, id);
            if (sportTypePager == null) {
               break missingId;
            }

            id = R.id.wrp_show_score;
            ConstraintLayout showScoreWrapper = ViewBindings.findChildViewById(rootView, id);
            if (showScoreWrapper == null) {
               break missingId;
            }

            return new FragmentPeltaVioBinding((ConstraintLayout) rootView, appBarLayout,
                binding_catfishContainer, containerLayout, shimmerLayout, showScoreSwitch,
                sportTypeTabs, toolbar, showScoreText, sportTypePager, showScoreWrapper);
         }
      }
      // id here holds the last id assigned, for example wrp_show_score when only the wrapper is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
