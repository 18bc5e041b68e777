/*
 * Binds the tablet form of the sport events screen. It shares the phone layout's app bar, toolbar,
 * shimmer, show-score controls and catfish include, but has a sport type recycler and a
 * FrameLayout events container in place of tabs and a pager, and it also requires a Guideline.
 * bind checks ten children in a fixed order and binds the include through its own class as soon as
 * it is found. It returns a binding only if all ten are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentPeltaVioTabletBinding implements ViewBinding {
   private final ConstraintLayout rootLayout;

   public final AppBarLayout appBarLayout;

   public final LayoutCatfishContainerBinding catfishContainer;

   /**
    * Found under container_events and exposed as a plain FrameLayout; bind places nothing in it.
    */
   public final FrameLayout eventsContainer;

   /**
    * A layout Guideline, required like any visible child, so a layout variant without it fails
    * bind.
    */
   public final Guideline guideline;

   public final ConstraintLayout containerLayout;

   /**
    * A recycler class from the project's epoxy package, found under rv_sport_types.
    */
   public final AvocadedEpoxyRecyclerView sportTypesRecycler;

   public final ShimmerLayout shimmerLayout;

   public final SwitchCompat showScoreSwitch;

   public final MaterialToolbar toolbar;

   public final TextView showScoreText;

   public final ConstraintLayout showScoreWrapper;

   private FragmentPeltaVioTabletBinding(
      ConstraintLayout rootLayout,
      AppBarLayout appBarLayout,
      LayoutCatfishContainerBinding catfishContainer,
      FrameLayout eventsContainer,
      Guideline guideline,
      ConstraintLayout containerLayout,
      AvocadedEpoxyRecyclerView sportTypesRecycler,
      ShimmerLayout shimmerLayout,
      SwitchCompat showScoreSwitch,
      MaterialToolbar toolbar,
      TextView showScoreText,
      ConstraintLayout showScoreWrapper
   ) {
      this.rootLayout = rootLayout;
      this.appBarLayout = appBarLayout;
      this.catfishContainer = catfishContainer;
      this.eventsContainer = eventsContainer;
      this.guideline = guideline;
      this.containerLayout = containerLayout;
      this.sportTypesRecycler = sportTypesRecycler;
      this.shimmerLayout = shimmerLayout;
      this.showScoreSwitch = showScoreSwitch;
      this.toolbar = toolbar;
      this.showScoreText = showScoreText;
      this.showScoreWrapper = showScoreWrapper;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   public static FragmentPeltaVioTabletBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.appBarLayout;
         AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
         if (appBarLayout == null) {
            break missingId;
         }

         id = R.id.catfish_container;
         View catfishContainer = ViewBindings.findChildViewById(rootView, id);
         // A null include exits to the throw with id still catfish_container; otherwise its own
         // bind runs first and can throw for views missing inside the include.
         if (catfishContainer != null) {
            LayoutCatfishContainerBinding binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);
            id = R.id.container_events;
            FrameLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
            if (eventsContainer == null) {
               break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
               break missingId;
            }

            // Unlike the phone binding, this cast comes after the events container and guideline
            // checks, so those two are reported as missing before a wrong root type surfaces as
            // ClassCastException.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.rv_sport_types;
            AvocadedEpoxyRecyclerView sportTypesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (sportTypesRecycler == null) {
               break missingId;
            }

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

            id = R.id.wrp_show_score;
            ConstraintLayout showScoreWrapper = ViewBindings.findChildViewById(rootView, id);
            if (showScoreWrapper == null) {
               break missingId;
            }

            // rootLayout and containerLayout receive the same root object.
            return new FragmentPeltaVioTabletBinding((ConstraintLayout) rootView, appBarLayout,
                binding_catfishContainer, eventsContainer, guideline, containerLayout,
                sportTypesRecycler, shimmerLayout, showScoreSwitch, toolbar, showScoreText,
                showScoreWrapper);
         }
      }
      // For example, a root holding everything but the toolbar passes seven checks and reports
      // toolbarView here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
