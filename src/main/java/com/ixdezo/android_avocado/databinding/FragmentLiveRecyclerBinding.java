/*
 * Binds the live channel list screen, a CoordinatorLayout root containing tabs, a pager, an app
 * bar, a navigation fragment container and two included layouts. bind checks the children in a
 * fixed order. The two includes are found as plain views and handed to their own binding classes,
 * so their inner lookups run inside this one and may throw first. The first missing child stops
 * the search and is reported by id in a NullPointerException.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentLiveRecyclerBinding implements ViewBinding {
   private final CoordinatorLayout rootLayout;

   public final LayoutCatfishContainerBinding catfishContainer;

   public final TabLayout channelTabs;

   /**
    * Same object as rootLayout, cast from the root view in bind.
    */
   public final CoordinatorLayout coordinatorLayout;

   public final FragmentLiveChannelInfoBinding liveChannelInfo;

   public final FragmentContainerView navigationContainer;

   /**
    * Found under the tabHost id, not under an id named after the field.
    */
   public final AppBarLayout appBarLayout;

   public final ViewPager2 tabsPager;

   private FragmentLiveRecyclerBinding(
      CoordinatorLayout rootLayout,
      LayoutCatfishContainerBinding catfishContainer,
      TabLayout channelTabs,
      CoordinatorLayout coordinatorLayout,
      FragmentLiveChannelInfoBinding liveChannelInfo,
      FragmentContainerView navigationContainer,
      AppBarLayout appBarLayout,
      ViewPager2 tabsPager
   ) {
      this.rootLayout = rootLayout;
      this.catfishContainer = catfishContainer;
      this.channelTabs = channelTabs;
      this.coordinatorLayout = coordinatorLayout;
      this.liveChannelInfo = liveChannelInfo;
      this.navigationContainer = navigationContainer;
      this.appBarLayout = appBarLayout;
      this.tabsPager = tabsPager;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootLayout;
   }

   public static FragmentLiveRecyclerBinding bind(View rootView) {
      int id;
      // Unlike the flat checks, the two includes are tested with a positive if; a null include
      // falls out of the nested blocks straight to the throw with id still naming that include.
      missingId: {
         id = R.id.catfish_container;
         View catfishContainer = ViewBindings.findChildViewById(rootView, id);
         if (catfishContainer != null) {
            // Binding the include here means a view missing inside it surfaces as that class's
            // exception, before channelTabs is checked.
            LayoutCatfishContainerBinding binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);
            id = R.id.channelTabs;
            TabLayout channelTabs = ViewBindings.findChildViewById(rootView, id);
            if (channelTabs == null) {
               break missingId;
            }

            // This cast runs after the tabs check, so a root that is not a CoordinatorLayout fails
            // with ClassCastException before the remaining lookups.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.liveChannelInfo;
            View liveChannelInfo = ViewBindings.findChildViewById(rootView, id);
            if (liveChannelInfo != null) {
               FragmentLiveChannelInfoBinding binding_liveChannelInfo = FragmentLiveChannelInfoBinding.bind(liveChannelInfo);
               id = R.id.navigationContainer;
               FragmentContainerView navigationContainer = ViewBindings.findChildViewById(rootView, id);
               if (navigationContainer == null) {
                  break missingId;
               }

               id = R.id.tabHost;
               AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
               if (appBarLayout == null) {
                  break missingId;
               }

               id = R.id.tabsPager;
               ViewPager2 tabsPager = ViewBindings.findChildViewById(rootView, id);
               if (tabsPager == null) {
                  break missingId;
               }

               return new FragmentLiveRecyclerBinding((CoordinatorLayout) rootView,
                   binding_catfishContainer, channelTabs, coordinatorLayout, binding_liveChannelInfo,
                   navigationContainer, appBarLayout, tabsPager);
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
