/*
 * Stores the given ProfileFacade in the fragment's profileStyleProvider field; a null argument is
 * stored unchanged.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import profile.ProfileFacade;

public abstract class AllSeasonContentFragmentMembersInjector {
  public static void injectDependency(AllSeasonContentFragment instance,
      ProfileFacade dependency) {
    instance.profileStyleProvider = dependency;
  }
}
