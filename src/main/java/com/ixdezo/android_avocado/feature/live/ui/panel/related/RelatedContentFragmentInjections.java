/*
 * Static setters that write dependencies straight into a BottomRelatedContentListFragment:
 * injectPresenter stores a ProfileFacade in viewModelFactory, and injectViewState stores a
 * UserSessionState in userSessionState.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.related;

import profile.ProfileFacade;

import session.UserSessionState;

public abstract class RelatedContentFragmentInjections {
  public static void injectPresenter(BottomRelatedContentListFragment instance,
      ProfileFacade viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewState(BottomRelatedContentListFragment instance,
      UserSessionState userSessionState) {
    instance.userSessionState = userSessionState;
  }
}
